/*
 * A click handler for one row that holds the row's index, item, shared selection state and
 * snackbar host, so it can be passed as a plain () -> Unit.
 */
package com.ralvolia.kmp.core.ui.preview

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectableRowToggleAction(
    val index: Int,
    val snackbarHostState: SnackbarHostState,
    val showSelectable: MutableState<Boolean>,
    val selectedIndexes: SnapshotStateList<Int>,
    val item: String,
    val scope: CoroutineScope,
) : Function0<Unit> {
    // In selection mode the row's index is toggled, otherwise the item is shown in a snackbar.
    override fun invoke() {
        if (showSelectable.value) {
            // Checking membership first prevents duplicates: tapping index 2 twice adds it and
            // then removes it.
            if (index in selectedIndexes) selectedIndexes.remove(index) else selectedIndexes.add(index)
        } else {
            // showSnackbar suspends until the snackbar is dismissed, so it runs in a launched
            // coroutine.
            scope.launch { snackbarHostState.showSnackbar(item) }
        }
    }
}
