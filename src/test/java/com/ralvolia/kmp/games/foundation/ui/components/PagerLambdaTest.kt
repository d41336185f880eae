package com.ralvolia.kmp.games.foundation.ui.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagerLambdaTest {

    @Test
    fun thePagerIndicatorDrawsADotAPageWithTheCurrentOneWider() {
        val state = PagerState(currentPage = 1) { 3 }
        val restart = PagerLambda(state, Modifier, Color.Black.value.toLong(), Color.Gray.value.toLong(), 8f, 4f, 20f, 0)
        var size = IntSize.Zero
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val density = activity.resources.displayMetrics.density
        activity.setContent {
            Box(Modifier.onGloballyPositioned { size = it.size }) { restart.invoke(currentComposer, 0) }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Two 8dp dots, the current page's 20dp one and two 4dp gaps.
        assertEquals(IntSize(((8 + 20 + 8 + 2 * 4) * density).toInt(), (8 * density).toInt()), size)
    }
}
