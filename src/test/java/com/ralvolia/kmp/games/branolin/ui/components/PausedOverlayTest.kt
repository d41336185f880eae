/*
 * Renders PausedOverlay's content on a plain ComponentActivity and checks what it shows. It shows
 * texts ending in the sizes of the two word lists it was given and in 75 formatted as a game
 * timer. Its first clickable node calls the resume callback. The compose-resources context
 * provider is installed before the activity is built, so the overlay can read its resources.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import android.content.ContentProvider
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.find
import testsupport.findRoot
import testsupport.freshUiDispatcher
import timeformat.formatGameTimer

@RunWith(RobolectricTestRunner::class)
class PausedOverlayTest {

    @Before
    fun setUp() = freshUiDispatcher()

    /**
     * Joins all text fragments of a node into one string, empty when the node has no Text
     * property.
     */
    private fun SemanticsNode.text(): String =
        config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    @Test
    fun theOverlayShowsTheGameSoFarAndItsButtonResumes() {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        // Registers the provider under the authority given, before any composition reads
        // resources.
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        var resumed = false
        controller.get().setContent {
            // content is called directly, with the composer and a flags value of 0 passed
            // explicitly.
            PausedOverlay.content(listOf("CAT", "DOG"), listOf("XYZ"), 75, { resumed = true }, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = findRoot(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // Texts ending in ": 2" and ": 1" match the sizes of the first and second lists passed in.
        assertNotNull(find(root) { it.text().endsWith(": 2") })
        assertNotNull(find(root) { it.text().endsWith(": 1") })
        assertNotNull(find(root) { it.text().endsWith(": " + 75.formatGameTimer()) })

        // The first clickable node in tree order is taken as the resume button.
        find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null }!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The click's effects are run on the main looper before the callback's flag is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(resumed)
        // The overlay's composition ends with its activity, as the screen's does.
        controller.pause().stop().destroy()
    }
}
