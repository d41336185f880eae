/*
 * Renders NotesGrid with the single note 1 inside a 90 dp box with no dimensions provider. It then
 * finds the note's text node in the semantics tree. The note's top-left must sit one default
 * medium micro spacing in from the grid's corner on both axes.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import app.ui.theme2.DimensDefaults
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.findRoot

@RunWith(RobolectricTestRunner::class)
class NotesGridTest {

    @Test
    fun noteOneSitsInsideTheDefaultDimensPaddingWithoutAProvider() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Box(Modifier.size(90.dp)) { NotesGrid(notes = setOf(1)) } }
        // Idling the main looper lets composition and layout finish before the semantics tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = findRoot(activity.window.decorView)!!
        val note = findText(root.semanticsOwner.unmergedRootSemanticsNode, "1")!!
        // The spacing is in dp, while positionInRoot is in pixels, so it is multiplied by the
        // display density.
        val padding = DimensDefaults.mediumDimens.microSpacing * activity.resources.displayMetrics.density
        // A half-pixel tolerance absorbs rounding of the dp to pixel conversion.
        assertEquals(padding, note.positionInRoot.x, 0.5f)
        assertEquals(padding, note.positionInRoot.y, 0.5f)
    }

    /**
     * Depth-first search returning the first node whose joined Text equals the wanted string, or
     * null when no node matches.
     */
    private fun findText(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text) node
        else node.children.firstNotNullOfOrNull { findText(it, text) }
}
