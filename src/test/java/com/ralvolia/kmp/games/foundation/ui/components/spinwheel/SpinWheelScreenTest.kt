/*
 * Drives SpinWheelScreen, which shows in a dialog window, through shared testsupport helpers:
 * showCompose renders it, findRoot reaches the dialog's Compose root, and idleFramesUntil advances
 * frames until a condition holds or its millisecond limit runs out. SpinWheelScreen takes, in
 * order, the spins left, the header image, the items, and then the close, spin-start and spin-end
 * callbacks, which the tests count. The first test checks the labels and the spins count and the
 * close button; the second follows one spin from its start to the item it stops on.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.activity.ComponentDialog
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralvolia.kmp.games.foundation.data.models.Game
import gamesresources.Res as GamesRes
import gamesresources.spin_now
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.find
import testsupport.findRoot
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.showCompose
import testsupport.startGameEventSinks

@RunWith(RobolectricTestRunner::class)
class SpinWheelScreenTest {

    /**
     * Header drawable with its own id over the packaged theme image path.
     */
    @OptIn(InternalResourceApi::class)
    private val header = DrawableResource(
        "drawable:spin_wheel", setOf(ResourceItem(emptySet(), "composeResources/gamesfoundation/theme.png", -1, -1)),
    )

    /**
     * Runs before each test; stopKoin in tearDown pairs with this setup so the next test starts
     * again.
     */
    @Before
    fun setUp() {
        freshUiDispatcher()
        startGameEventSinks()
    }

    @After
    fun tearDown() = stopKoin()

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /**
     * The most recent dialog; the cast throws if none has been shown.
     */
    private fun window() = ShadowDialog.getLatestDialog() as ComponentDialog

    /**
     * Looked up again on each call, so it reflects the tree after recomposition.
     */
    private fun windowRoot() = findRoot(window().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    /** The close button: the one clickable node that shows no text. */
    private fun SemanticsNode.closeButton() = find(this) { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }

    /**
     * Climbs from this node to the nearest ancestor (or itself) with a click action, since a label
     * often sits inside its clickable; first() throws if there is none.
     */
    private fun SemanticsNode.click() =
        generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * The wheel opens in its own window, over its items in the wheel's order, with the spins left;
     * its close button is "maybe later".
     */
    @Test
    fun theWheelsWindowShowsItsItemsInOrderAndTheSpinsLeft() {
        val items = listOf(
            SpinWheelItem(SpinWheelPrize("Hint", Game.ID.WORD_PUZZLE), Color.Yellow) {},
            SpinWheelItem(NoSpin.INSTANCE, Color.White) {},
            SpinWheelItem(SpinWheelPrize("Bomb", Game.ID.WORD_PUZZLE), Color.Red) {},
        )
        var closed = 0
        showCompose { SpinWheelScreen(2, header, items, { closed++ }, {}, {}) }

        assertTrue(window().isShowing)
        val texts = windowRoot().texts()
        // Each item shows a "prize" or "none" label; filtering keeps their order, so Hint, NoSpin,
        // Bomb must read prize, none, prize.
        assertEquals(listOf("prize", "none", "prize"), texts.filter { it == "prize" || it == "none" })
        // The spins-left value shows as the text "2"; the message prints every text on failure.
        assertTrue(texts.toString(), "2" in texts)

        windowRoot().closeButton()!!.click()
        // The close button calls the first callback once.
        assertEquals(1, closed)
    }

    /**
     * Spin now starts the wheel once and hides the spin-now and close buttons while it turns; when
     * it stops, the item under the pointer is handed on (with one item, that item).
     */
    @Test
    fun spinNowTurnsTheWheelOnceAndHandsOnTheItemItStopsAt() {
        // With a single item, wherever the wheel stops, the item under the pointer must be this
        // one.
        val only = SpinWheelItem(ExtraSpin.INSTANCE, Color.White) {}
        var starts = 0
        val ended = mutableListOf<SpinWheelItem>()
        var closed = 0
        showCompose { SpinWheelScreen(1, header, listOf(only), { closed++ }, { starts++ }, { ended += it }) }
        // The label is read from the string resource rather than hard-coded.
        val spinNow = runBlocking { getString(GamesRes.string.spin_now) }

        windowRoot().findText(spinNow)!!.click()
        // Waits up to 5,000 ms for the start callback.
        idleFramesUntil(5_000, listOf(window().window!!.decorView)) { starts == 1 }
        assertNull(windowRoot().findText(spinNow))
        // No textless clickable node remains while the wheel turns.
        assertNull(windowRoot().closeButton())

        // Waits up to 10,000 ms for the wheel to stop and report.
        idleFramesUntil(10_000, listOf(window().window!!.decorView)) { ended.isNotEmpty() }
        assertEquals(listOf(only), ended)
        assertEquals(1, starts)
        // One start, and stopping does not call the close callback.
        assertEquals(0, closed)
    }
}
