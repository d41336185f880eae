/*
 * Renders SelectableRowItemContent rows in a LazyColumn with the first row selected and reads back
 * the unmerged semantics tree. Each row's check mirrors the selection list. Invoking the click
 * action of the "beta" text appends index 1 to that list. all walks the tree depth first and
 * collects every matching node.
 */
package com.ralvolia.kmp.core.ui.preview

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.findRoot

@RunWith(RobolectricTestRunner::class)
class SelectableRowItemContentTest {

    @Test
    fun inSelectionModeRowsShowTheirCheckAndATapOnTheTextTogglesIt() {
        val items = listOf("alpha", "beta")
        val selected = mutableStateListOf(0)
        // selected holds row indices and starts with row 0; the true state is the selection mode
        // the test's name describes.
        val rows = SelectableRowItemContent(items, mutableStateOf(true), selected, MainScope(), SnackbarHostState())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // rows is called with the lazy item scope and the item's index for each of the two items.
        activity.setContent { LazyColumn { items(items.size) { rows(this, it) } } }
        shadowOf(Looper.getMainLooper()).idle()

        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val checks = all(root) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // Toggleable nodes come in tree order, so On then Off means alpha is checked and beta is
        // not.
        assertEquals(listOf(ToggleableState.On, ToggleableState.Off), checks.map { it.config[SemanticsProperties.ToggleableState] })

        // single() fails unless exactly one node both reads "beta" and carries a click action.
        all(root) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "beta" && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .single().config[SemanticsActions.OnClick].action!!.invoke()
        // The tap appends 1 after the existing 0 rather than replacing it.
        assertEquals(listOf(0, 1), selected.toList())
    }

    /**
     * Pre-order: a matching node comes before any matches among its children.
     */
    private fun all(node: SemanticsNode, match: (SemanticsNode) -> Boolean): List<SemanticsNode> =
        (if (match(node)) listOf(node) else emptyList()) + node.children.flatMap { all(it, match) }
}
