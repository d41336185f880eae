/*
 * Renders ItemRenderer's logo, title and footer items inside a LazyColumn on a plain
 * ComponentActivity. It then searches the unmerged semantics tree for the text Title. Compose
 * resources need their context provider, so the test registers it by reflection under the app's
 * authority before any content is set.
 */
package app.callbacks3

import android.content.ContentProvider
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.findRoot

@RunWith(RobolectricTestRunner::class)
class ItemRendererTest {

    @Test
    fun theListItemsShowTheTitleBesideTheImages() {
        // The provider class is loaded by name and registered so that resource loading can find a
        // context under Robolectric.
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                item(content = ItemRenderer.logoItem)
                item(content = ItemRenderer.titleItem)
                item(content = ItemRenderer.footerItem)
            }
        }
        // Idling the main looper lets composition and layout run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree keeps each node's own text instead of folding children into their
        // parents.
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val texts = all(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The message lists every text found, which shows what rendered if Title is missing.
        assertTrue(texts.toString(), "Title" in texts)
    }

    /**
     * A depth-first walk that returns the node and all of its descendants, each parent before its
     * children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
