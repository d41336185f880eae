package testsupport

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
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
    fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }
    return activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode
}

/** The first node under this one that shows [text]. */
fun SemanticsNode.findText(text: String): SemanticsNode? =
    if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
    else children.firstNotNullOfOrNull { it.findText(text) }
