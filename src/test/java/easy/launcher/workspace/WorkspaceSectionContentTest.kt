/*
 * Renders the two section titles from WorkspaceSectionContent in a bare ComponentActivity, one
 * inside a lazy list and one inside a two-column lazy grid. It then walks the unmerged semantics
 * tree to check that each title's text is present. The feed title is matched against a literal
 * string and the grid title against the app's string resource, so changing either text breaks only
 * its own assertion.
 */
package easy.launcher.workspace

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import easy.launcher.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.findRoot

@RunWith(RobolectricTestRunner::class)
class WorkspaceSectionContentTest {

    @Test
    fun theFeedAndGridTitlesShowTheirText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                LazyColumn { item(content = WorkspaceSectionContent.PhotoOfTheDayTitle) }
                LazyVerticalGrid(GridCells.Fixed(2)) { item(content = WorkspaceSectionContent.QuickSettingsTitle) }
            }
        }
        // In Robolectric, composition and layout run on the main looper; idling it lets the lazy
        // containers place their items before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree keeps each node's own properties, so a title's text is found on its
        // own node rather than folded into an ancestor.
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertNotNull(find(root, "Photo of the Day"))
        assertNotNull(find(root, activity.getString(R.string.quick_setting_section_title)))
    }

    /**
     * Depth-first search that returns the first node whose text values, joined with the default ",
     * " separator, equal text exactly. A node with several text values matches only their joined
     * form, and the result is null when no node matches.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text) node
        else node.children.firstNotNullOfOrNull { find(it, text) }
}
