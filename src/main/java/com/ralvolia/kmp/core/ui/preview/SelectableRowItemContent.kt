/*
 * Draws one lazy-list row as a SelectableItem that shows the item's text. The instance holds the
 * list and the selection state it shares with other rows. For each index, invoke reads the
 * selection mode and whether the index is selected. It then wires a click on the text to a
 * SelectableRowToggleAction built from the same state objects.
 */
package com.ralvolia.kmp.core.ui.preview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import components.SelectableItem
import kotlinx.coroutines.CoroutineScope

class SelectableRowItemContent(
    val items: List<Any?>,
    val showSelectable: MutableState<Boolean>,
    val selectedIndexes: SnapshotStateList<Int>,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Each item must be a String: null or any other type makes this cast throw, and an
        // out-of-range index throws too.
        val item = items[index] as String
        // Reading the snapshot list here makes the row recompose when its index is added or
        // removed.
        val isSelected = selectedIndexes.contains(index)
        // remember keeps the same empty lambda across recompositions, so SelectableItem always
        // receives the same onClick.
        val onClick = remember { {} }
        SelectableItem(
            modifier = null,
            showSelectable = showSelectable.value,
            isSelected = isSelected,
            onClick = onClick,
            onLongClick = null,
            content = {
                Text(
                    text = item,
                    modifier = Modifier.clickable(
                        onClick = SelectableRowToggleAction(index, snackbarHostState, showSelectable, selectedIndexes, item, scope),
                    ),
                )
            },
        )
    }
}
