/*
 * Renders DashboardMiniGames with two puzzle games and checks its clicks. Each game card must
 * report its own game, and when the player has not picked games the list shows a survey prompt
 * whose click reaches onTakeSurvey. show registers the resources context provider, builds a fixed
 * ComponentColors set, composes the list with an empty middle callback and returns the unmerged
 * semantics root. The helpers then search that root depth first, by test tag or by exact text.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralvolia.kmp.core.ui.models.ComponentColors
import com.ralvolia.kmp.games.foundation.data.models.Game
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardMiniGamesTest {

    /**
     * A drawable resource that points at one theme image with no qualifiers. Both games share it,
     * since only clicks and texts are checked.
     */
    @OptIn(InternalResourceApi::class)
    private val image = DrawableResource(
        "drawable:theme", setOf(ResourceItem(emptySet(), "composeResources/gamesfoundation/theme.png", -1, -1)),
    )

    /**
     * Sudoku is marked trending and Word Jumble is not, so the two cards differ in that flag.
     */
    private val games = listOf(
        Game(Game.ID.SUDOKU, Game.Type.PUZZLE, "Sudoku", "Fill the grid", image, isTrending = true),
        Game(Game.ID.WORD_JUMBLE, Game.Type.PUZZLE, "Word Jumble", "Unscramble", image),
    )

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.find(tag: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.TestTag) == tag) this else children.firstNotNullOfOrNull { it.find(tag) }

    /**
     * Matches a node when any of its text values equals the text exactly; otherwise it returns the
     * first match among the children, in order.
     */
    private fun SemanticsNode.findText(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.findText(text) }

    private fun show(state: DashboardScreenState, onItemClick: (Game) -> Unit, onTakeSurvey: () -> Unit): SemanticsNode {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val colors = ComponentColors(Color.White, Color.Black, Color.White, Color.Gray, Color.LightGray, Color.Gray)
        activity.setContent {
            DashboardMiniGames(Modifier, PaddingValues(), state, games, colors, onItemClick, {}, onTakeSurvey)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun aGameCardOpensItsOwnGame() {
        val opened = mutableListOf<Game.ID>()
        val root = show(DashboardScreenState(), { opened += it.id }, {})

        // The cards are clicked in the reverse of their list order, so the recorded order shows
        // that each click reports the clicked card's game.
        root.find("word_jumble")!!.config[SemanticsActions.OnClick].action!!.invoke()
        root.find("sudoku")!!.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf(Game.ID.WORD_JUMBLE, Game.ID.SUDOKU), opened)
        // The default state shows no "Pick the Games" prompt.
        assertNull(root.findText("Pick the Games"))
    }

    @Test
    fun beforeThePlayerPicksGamesTheListOffersTheSurvey() {
        var surveys = 0
        val root = show(DashboardScreenState(hasPickedGames = false), {}, { surveys++ })

        // The label's node need not be clickable itself, so the parents are walked up to the first
        // node with OnClick.
        root.findText("Pick the Games")!!.let { node ->
            generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        // One click must give exactly one survey call.
        assertEquals(1, surveys)
    }
}
