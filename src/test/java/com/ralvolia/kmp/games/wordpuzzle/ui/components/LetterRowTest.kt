/*
 * Renders LetterRow in a real ComponentActivity under Robolectric and reads the unmerged semantics
 * tree to see which letters it draws, in what order and in what colour. show composes the content
 * inside a MaterialTheme whose onBackground is red and onTertiary blue, so a colour read back
 * tells which scheme role was used. text and color then read one node's text and its laid-out
 * style.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LetterRowTest {

    private val scheme = lightColorScheme(onBackground = Color.Red, onTertiary = Color.Blue)

    /**
     * Searches the view tree depth first and returns the first view that is a ViewRootForTest,
     * whose semanticsOwner the tests read.
     */
    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /**
     * Collects every node that has a Text property, each parent before its children, so the list
     * keeps the tree's order.
     */
    private fun SemanticsNode.texts(): List<SemanticsNode> =
        (if (config.getOrNull(SemanticsProperties.Text) != null) listOf(this) else emptyList()) + children.flatMap { it.texts() }

    private fun show(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme(colorScheme = scheme) { content() } }
        // Runs the pending main-looper work so composition and layout finish before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.texts()
    }

    /**
     * single fails unless the node holds exactly one text.
     */
    private fun SemanticsNode.text() = config[SemanticsProperties.Text].single().text

    private fun SemanticsNode.color(): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        // The action fills the list with the node's layout; single fails if the node gives more or
        // fewer than one.
        config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.style.color
    }

    @Test
    fun aRowShowsItsFirstFiveLettersInOrder() {
        // Seven letters, of which the row is expected to show only P, L, A, N, E.
        val letters = "PLANETS".mapIndexed { i, c -> Letter(i, c) }

        val shown = show { LetterRow(modifier = Modifier, letters = letters) }

        assertEquals(listOf("P", "L", "A", "N", "E"), shown.map { it.text() })
    }

    @Test
    fun aHiddenRowDrawsNoLetters() {
        val shown = show { LetterRow(modifier = Modifier, revealed = false, letters = listOf(Letter(0, 'A'))) }

        assertEquals(emptyList<SemanticsNode>(), shown)
    }

    @Test
    fun aLettersStatePicksItsTextColourAndTheStatesPastTheFourthAreFaded() {
        val shown = show {
            LetterRow(modifier = Modifier, letters = listOf(Letter(0, 'C', KeyState.CORRECT), Letter(1, 'W', KeyState.WRONG)))
        }

        assertEquals(Color.Red, shown[0].color())
        // A WRONG letter is expected in onTertiary at 70 % alpha, while CORRECT uses onBackground
        // at full alpha.
        assertEquals(Color.Blue.copy(alpha = 0.7f), shown[1].color())
    }
}
