/*
 * Shows NumberPad with placed counts of 9 for 1 and 5 for 3, plus a haptic feedback that only
 * records what it is asked to do. The clickable semantics nodes are then read as the nine buttons.
 * The test checks each button's number and remaining count. Tapping the used-up 1 enters nothing,
 * while tapping 3 reaches the callback. Exactly one LongPress is recorded over the two taps.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.findRoot

@RunWith(RobolectricTestRunner::class)
class NumberPadTest {

    /**
     * Parent comes before children, so clickable nodes keep tree order, which the test relies on
     * to read the buttons as 1 to 9.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Gathers a node's texts and its descendants' texts in the same order, so each button gives
     * its number first and its count second.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun aNumberWithPlacesLeftShowsThemAndIsEnteredWhileAUsedUpNumberIsNot() {
        val haptics = ArrayList<HapticFeedbackType>()
        val feedback = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
                haptics += hapticFeedbackType
            }
        }
        val entered = ArrayList<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Numbers missing from the map show 0 left, the same as 1 with all nine placed; only 3
        // shows 9 - 5 = 4.
        activity.setContent { NumberPad(mapOf(1 to 9, 3 to 5), feedback) { entered += it } }
        shadowOf(Looper.getMainLooper()).idle()

        val buttons = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.all()
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Each button shows its number over the count still to place (9 minus the placed count).
        assertEquals((1..9).map { listOf("$it", if (it == 3) "4" else "0") }, buttons.map { it.texts() })

        // buttons[0] is the used-up 1 and buttons[2] is 3; only 3 reaches the entered list.
        buttons[0].config[SemanticsActions.OnClick].action!!()
        buttons[2].config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf(3), entered)
        assertEquals(listOf(HapticFeedbackType.LongPress), haptics)
    }
}
