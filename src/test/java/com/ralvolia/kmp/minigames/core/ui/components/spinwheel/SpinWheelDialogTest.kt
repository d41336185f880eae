package com.ralvolia.kmp.minigames.core.ui.components.spinwheel

import android.content.ContentProvider
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.findRoot
import testsupport.startGameEventSinks

@RunWith(RobolectricTestRunner::class)
class SpinWheelDialogTest {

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
        activity.setContent { WatchAdDialog(2, {}) { backToGame++ } }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as ComponentDialog
        assertTrue(dialog.isShowing)
        val root = findRoot(dialog.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(root.texts().toString(), root.texts().containsAll(listOf("Out of spins", "Back to the game")))

        dialog.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, backToGame)
    }
}
