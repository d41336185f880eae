/*
 * Checks StateUpdateAction writing into a MutableState. Kind 0 serves as an onGloballyPositioned
 * callback and stores the laid-out height; kind 1 takes a string and stores it.
 */
package com.ralvolia.kmp.minigames.core.ui.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StateUpdateActionTest {

    @Test
    fun kindZeroStoresTheLaidOutHeightAndKindOneTheText() {
        val height = mutableStateOf(0)
        val text = mutableStateOf("")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // requiredSize forces 10 by 30 dp whatever the parent's constraints are, so the height
            // to expect is known in advance.
            Box(Modifier.requiredSize(10.dp, 30.dp).onGloballyPositioned(StateUpdateAction(height, 0)))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Kind 1 is invoked directly with a string, outside composition.
        StateUpdateAction(text, 1).invoke("sudoku")

        // The height is stored in pixels: 30 dp times the display density, truncated to an Int. At
        // a density of 2.0, for example, the expected value would be 60.
        assertEquals((30 * activity.resources.displayMetrics.density).toInt(), height.value)
        assertEquals("sudoku", text.value)
    }
}
