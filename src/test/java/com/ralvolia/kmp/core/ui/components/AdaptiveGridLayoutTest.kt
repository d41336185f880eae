/*
 * Checks that AdaptiveGridLayout, used as a Compose measure policy, writes the window's size
 * classes and its size in dp into a shared state while measuring. A layout fixed at 700 by 1000 dp
 * is expected to read as a medium width and an expanded height.
 */
package com.ralvolia.kmp.core.ui.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.core.ui.utils.ExpandedWindowSize
import com.ralvolia.kmp.core.ui.utils.MediumWindowSize
import com.ralvolia.kmp.core.ui.utils.WindowInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdaptiveGridLayoutTest {

    @Test
    fun aMeasurePassClassifiesTheWindowByItsSizeInDp() {
        val state = mutableStateOf(WindowInfo())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // requiredSize fixes the layout at 700 by 1000 dp whatever the activity window's size.
            // The policy gets the density, since the expected 700 and 1000 are dp while the
            // constraints it measures are in pixels.
            Layout(
                content = { Box(Modifier.requiredSize(10.dp)) },
                modifier = Modifier.requiredSize(700.dp, 1000.dp),
                measurePolicy = AdaptiveGridLayout(LocalDensity.current.density, state),
            )
        }
        // Idling the main looper runs the first composition and measure pass before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(WindowInfo(MediumWindowSize.INSTANCE, ExpandedWindowSize.INSTANCE, 700, 1000), state.value)
    }
}
