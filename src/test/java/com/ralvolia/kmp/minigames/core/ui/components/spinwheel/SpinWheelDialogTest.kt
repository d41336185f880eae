/*
 * Shows the spin wheel's watch-ad, claim-reward and no-luck dialogs in a bare activity and drives
 * them through their semantics nodes. Each test starts the game event sinks in Koin and registers
 * the compose resources context provider, so the dialogs can log and resolve their strings. After
 * composition the newest dialog is taken from ShadowDialog, and its window's compose root is
 * searched. Buttons are found by their resolved label text, walked up to the nearest clickable
 * ancestor and clicked through their OnClick action. Koin is stopped after each test.
 */
package com.ralvolia.kmp.minigames.core.ui.components.spinwheel

import android.content.ContentProvider
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelPrize
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import spinwheelresources.GamesSpinWheelResources
import spinwheelresources.collect_reward_confirmation
import spinwheelresources.spin_again
import testsupport.findText
import testsupport.findRoot
import testsupport.startGameEventSinks

@RunWith(RobolectricTestRunner::class)
class SpinWheelDialogTest {

    /**
     * Collects this node's texts before its children's, depth first. orEmpty lets a node without
     * Text add nothing instead of failing.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theWatchAdDialogShowsItsTitleAndButtonsAndGoesBackToTheGameOnBack() {
        // The dialog's tracked layout logs its screen through the analytics tracker that Koin holds.
        startGameEventSinks()
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var backToGame = 0
        // WatchAdDialog gets 2 and an empty callback. The trailing lambda counts its calls so the
        // back press can be checked.
        activity.setContent { WatchAdDialog(2, {}) { backToGame++ } }
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is shown in its own window, so its semantics live under that window's decor
        // view, not the activity's.
        val dialog = ShadowDialog.getLatestDialog() as ComponentDialog
        assertTrue(dialog.isShowing)
        val root = findRoot(dialog.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // The whole text list is the failure message, so a missing label shows what was rendered
        // instead.
        assertTrue(root.texts().toString(), root.texts().containsAll(listOf("Out of spins", "Back to the game")))

        // Back goes through the dialog's own dispatcher. Exactly one call to the trailing lambda
        // shows that back returns to the game.
        dialog.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, backToGame)
    }

    /** Shows [content] in an activity and gives the button of its dialog that reads [label]. */
    private fun dialogButton(label: StringResource, content: @Composable () -> Unit): SemanticsNode {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        val root = findRoot((ShadowDialog.getLatestDialog() as ComponentDialog).window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // getString is a suspend function, so the label is resolved while blocking. This gives the
        // same text the dialog renders.
        val text = runBlocking { getString(label) }
        // The text node need not carry the click itself. Walking the parents up to the first node
        // with OnClick finds the button, and first throws if there is none.
        return generateSequence(root.findText(text)!!) { it.parent }.first { SemanticsActions.OnClick in it.config }
    }

    // The won prize's dialog takes the prize through its collect button.
    @Test
    fun theClaimRewardDialogsCollectButtonTakesThePrize() {
        startGameEventSinks()
        var claimed = 0
        val collect = dialogButton(GamesSpinWheelResources.string.collect_reward_confirmation) {
            // The prize is a Hint for Sudoku. The lambda given after the count records claims, and
            // the trailing one is unused here.
            ClaimRewardDialog(SpinWheelPrize("Hint", Game.ID.SUDOKU), 1, { claimed++ }) {}
        }
        assertFalse(SemanticsProperties.Disabled in collect.config)
        // Invoking the OnClick action runs the button's handler directly, so the count shows that
        // the collect button reaches the claim callback.
        collect.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, claimed)
    }

    // No luck: spin again is offered with spins left (the wheel) and with none (the rewarded ad).
    @Test
    fun theNoLuckDialogOffersToSpinAgainWithOrWithoutSpinsLeft() {
        startGameEventSinks()
        // Both 2 spins left and 0 spins left are checked, and the failure message names the count
        // that failed.
        for (spins in listOf(2, 0)) {
            // Each pass builds a new activity and dialog, and getLatestDialog picks the one just
            // shown.
            val spinAgain = dialogButton(GamesSpinWheelResources.string.spin_again) { NoLuckDialog(spins, {}) {} }
            assertFalse("$spins spins left", SemanticsProperties.Disabled in spinAgain.config)
        }
    }
}
