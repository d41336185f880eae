package testsupport

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shows [content] in a new activity, with compose resources' context provider set up, and returns its semantics root. */
fun showCompose(content: @Composable () -> Unit): SemanticsNode {
    @Suppress("UNCHECKED_CAST")
    val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
    Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent(content = content)
    shadowOf(Looper.getMainLooper()).idle()
    return findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
}

/** The Compose root at or under [view], depth first. */
fun findRoot(view: View): RootForTest? = when {
    view is RootForTest -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
    else -> null
}

/** The first node at or under [node] that [match] accepts, depth first. */
fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
    if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

/** The first node under this one that shows [text]. */
fun SemanticsNode.findText(text: String): SemanticsNode? =
    if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
    else children.firstNotNullOfOrNull { it.findText(text) }
