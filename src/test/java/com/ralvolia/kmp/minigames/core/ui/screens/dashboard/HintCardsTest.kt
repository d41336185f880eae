/*
 * Composes the three hint cards side by side and checks their texts in tree order. Each card shows
 * a count of 1, then its game's name, a line break and the kind of hint. The cards are invoked
 * through each object's instance lambda with the current composer and 0 flags. The texts are read
 * from the unmerged semantics tree, flattened parent first, with each node's text values joined
 * into one string.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralvolia.kmp.games.foundation.data.models.Game
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HintCardsTest {

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun eachHintCardShowsOneHintOfItsGame() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Row {
                SudokuHintCard.instance(currentComposer, 0)
                WordPuzzleHintCard.instance(currentComposer, 0)
                // This card's expected name is Word Jumble's, so its texts come from
                // Game.ID.WORD_JUMBLE.
                BranoLinHintCard.instance(currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

        // Word Puzzle's card labels its item Bomb, while the Sudoku and Word Jumble cards say
        // Hint.
        assertEquals(
            listOf(
                "1", Game.ID.SUDOKU.getName() + "\nHint",
                "1", Game.ID.WORD_PUZZLE.getName() + "\nBomb",
                "1", Game.ID.WORD_JUMBLE.getName() + "\nHint",
            ),
            texts,
        )
    }
}
