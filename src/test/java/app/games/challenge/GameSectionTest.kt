/*
 * Renders GameSection in a Robolectric activity and reads the Compose semantics tree. The first
 * test checks that the title and each challenge's title and description appear, and that a
 * challenge card's button passes its challenge to onQuestClick. The second checks that the second
 * part of headerOffset moves the content up by that many dp. Each test starts the game event sinks
 * first, and Koin is stopped after every test so the next one starts with no global context left
 * over.
 */
package app.games.challenge

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.Game
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.showCompose
import testsupport.startGameEventSinks

@RunWith(RobolectricTestRunner::class)
class GameSectionTest {

    /**
     * Walks the view tree depth-first and returns the first view that is a Compose root, or null
     * if there is none; setContent places the ComposeView inside the decor view, not at its top.
     */
    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /**
     * Flattens the node and all its descendants in pre-order, each parent before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Joins every Text entry of the node with the default comma separator; a node without text
     * gives an empty string, so it never matches a title.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    @Before
    fun setUp() {
        freshUiDispatcher()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @OptIn(InternalResourceApi::class)
    @Test
    fun theGameScreenShowsItsChallengeAndItsButtonStartsThatChallenge() {
        startGameEventSinks()
        val daily = Challenge(Challenge.Type.DAILY, "Daily puzzle", "A new grid every day", DrawableResource("drawable:none", emptySet()), "Play")
        val started = ArrayList<Challenge>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            GameSection(
                title = "Sudoku",
                gameType = Game.Type.PUZZLE,
                headerOffset = 0.dp to (-48).dp,
                actions = {},
                onNavigateBack = {},
                quests = listOf(daily),
                onQuestClick = { started += it },
                navigateToGame = {},
                onSecondaryClick = {},
            )
        }
        // Runs pending main-looper work so the first composition and layout finish before the tree
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged tree keeps each text node separate, so titles inside a clickable card are
        // found as their own nodes rather than merged into the card.
        val nodes = activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all()
        val texts = nodes.map { it.text() }

        assertTrue(texts.containsAll(listOf("Sudoku", "Daily puzzle", "A new grid every day")))
        // The card's button carries the challenge's button text in lower case.
        val play = nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.all().any { n -> n.text() == "play" } }
        // Calling the click action directly acts as a tap; onQuestClick must then have received
        // exactly the daily challenge, once.
        play.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(daily), started)
    }

    @Test
    fun theHeaderOffsetShiftsTheContentBy48DpAsTheGamesPassIt() {
        startGameEventSinks()
        // Renders the section with the given offset and returns the top edge of the title in root
        // pixels; only the second part of the pair differs between the two calls below.
        fun titleTop(offset: Pair<Dp, Dp>) = showCompose {
            GameSection(
                title = "Sudoku", gameType = Game.Type.PUZZLE, headerOffset = offset, actions = {}, onNavigateBack = {},
                quests = emptyList(), onQuestClick = {}, navigateToGame = {}, onSecondaryClick = {},
            )
        }.findText("Sudoku")!!.boundsInRoot.top
        val density = RuntimeEnvironment.getApplication().resources.displayMetrics.density
        // Going from 0 to -48 dp raises the title by 48 dp, which is 48 times the display density
        // in pixels; at density 1 that is 48 px, allowed to be off by half a pixel.
        assertEquals(48 * density, titleTop(0.dp to 0.dp) - titleTop(0.dp to (-48).dp), 0.5f)
    }
}
