package testsupport

import android.view.View
import androidx.compose.ui.semantics.SemanticsNode

/**
 * The semantics roots of the Compose windows shown now, each measured and laid out first: a
 * popup, such as a dropdown menu, is a window of its own, outside the activity's views.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun composeWindows(): List<SemanticsNode> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    return windows.mapNotNull { findRoot(it) }.onEach { it.measureAndLayoutForTest() }.map { it.semanticsOwner.unmergedRootSemanticsNode }
}
