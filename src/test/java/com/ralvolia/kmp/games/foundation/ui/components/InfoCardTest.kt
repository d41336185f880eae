/*
 * Renders drawInfoCard in a bare ComponentActivity under Robolectric and checks the text it
 * exposes through Compose semantics and its click action. show registers the resource library's
 * context provider, sets the content, idles the main looper so composition runs, then walks from
 * the window's decor view to the Compose root and finds the node tagged "sudoku". texts gathers
 * text depth-first, each node's own text before its children's, so the asserted lists follow the
 * card's tree order. Each test calls show once, which builds a fresh activity.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralvolia.kmp.core.ui.models.ComponentColors
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoCardTest {

    /**
     * A drawable with no qualifiers, so it matches any configuration; the same resource serves
     * both image slots of the card.
     */
    @OptIn(InternalResourceApi::class)
    private val image = DrawableResource(
        "drawable:theme", setOf(ResourceItem(emptySet(), "composeResources/gamesfoundation/theme.png", -1, -1)),
    )

    /**
     * Depth-first search of the view tree for the first view that is a ViewRootForTest, the
     * Compose host added by setContent; returns null when no view in the tree is one.
     */
    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /**
     * Returns this node or the first descendant, in child order, whose test tag equals tag, or
     * null if there is none.
     */
    private fun SemanticsNode.find(tag: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.TestTag) == tag) this else children.firstNotNullOfOrNull { it.find(tag) }

    /**
     * Pre-order collection: this node's Text entries, then each child's in turn; nodes without
     * Text add nothing.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun show(showNew: Boolean, showComingSoon: Boolean, onClick: () -> Unit): SemanticsNode {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        // Registers the resource library's context provider by reflection so images can load in
        // the test; it must happen before setContent.
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val colors = ComponentColors(Color.White, Color.Black, Color.White, Color.Gray, Color.LightGray, Color.Gray)
        activity.setContent {
            drawInfoCard("Sudoku", "sudoku", "Fill the grid", image, showNew, showComingSoon, image, colors, onClick)
        }
        // Runs pending main-looper work so composition and layout finish before semantics are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged tree keeps each text node separate; the two !! fail the test if no Compose
        // root or no "sudoku" tag is found.
        return activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.find("sudoku")!!
    }

    @Test
    fun aTrendingGameCardShowsItsNewTagAndOpensTheGame() {
        var opened = 0
        val card = show(showNew = true, showComingSoon = false) { opened++ }

        assertEquals(listOf("New", "Sudoku", "Fill the grid"), card.texts())
        // Invokes the card's click semantics action directly; the action is nullable, hence !!.
        card.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, opened)
    }

    @Test
    fun aComingSoonGameCardCarriesTheRibbonAndNoNewTag() {
        val card = show(showNew = false, showComingSoon = true) {}

        // The ribbon text comes after the description, and there is no "New" because showNew is
        // false.
        assertEquals(listOf("Sudoku", "Fill the grid", "Coming Soon"), card.texts())
    }
}
