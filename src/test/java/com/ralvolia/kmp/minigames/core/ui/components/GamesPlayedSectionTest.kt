/*
 * Renders compose pieces of the games section in a bare activity and compares the texts read from
 * the semantics tree, in tree order. composeRoot walks the decor view depth first to the first
 * compose root, all flattens the unmerged semantics tree parent before children, and texts keeps
 * one joined string per node that has text. The tests compare against exact ordered lists, so any
 * label that is added, dropped or reordered fails them.
 */
package com.ralvolia.kmp.minigames.core.ui.components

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
class GamesPlayedSectionTest {

    /**
     * Returns the view itself when it is a compose root; otherwise it searches the children in
     * index order and stops at the first hit. A view that is not a group and holds no root gives
     * null.
     */
    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * The unmerged tree keeps each Text node separate rather than folding children's text into a
     * clickable parent. A node with several text values becomes one comma-separated string.
     */
    private fun ComponentActivity.texts() = window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all()
        .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    @Test
    fun thePlayedGamesCardListsTheThreeDailyGamesUnderItsTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only Sudoku is passed as played, yet all three game names are expected, so the played
        // set does not decide which rows appear.
        activity.setContent { GamesPlayedSection(setOf(Game.ID.SUDOKU)) }
        // Idling the main looper runs the pending composition and layout, so the semantics tree is
        // filled before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Daily Challenge", "Sudoku", "Word Puzzle", "Word Jumble"), activity.texts())
    }

    @Test
    fun theGamesSectionsButtonContentsShowThePickGamesTitleAndTheGamesLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The remote's games section hands these cached lambdas to its buttons as their content.
        activity.setContent {
            // The cached lambdas are called by hand with the Row's scope as receiver, the current
            // composer and 0 as the changed flags.
            Row { ComponentLambdaCache.composableContent.invoke(this, currentComposer, 0) }
            Row { ComponentSlotCache.composableSlot.invoke(this, currentComposer, 0) }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Pick the Games", "Games"), activity.texts())
    }
}
