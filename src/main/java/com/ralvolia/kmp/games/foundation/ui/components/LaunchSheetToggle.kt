package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches an asynchronous toggle of the sheet inside the provided coroutine scope.
internal fun CoroutineScope.launchSheetToggle(
    isVisible: Boolean,
    sheetState: ModalBottomSheetState,
) {
    // The Job is dropped, so callers cannot await this toggle; cancelling the scope cancels it.
    launch {
        sheetState.toggleSheet(isVisible)
    }
}
