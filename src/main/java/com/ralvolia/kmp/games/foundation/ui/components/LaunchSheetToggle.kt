package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.material.f1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches an asynchronous toggle of the sheet inside the provided coroutine scope.
internal fun CoroutineScope.launchSheetToggle(
    isVisible: Boolean,
    sheetState: f1_2,
) {
    // The Job is dropped, so callers cannot await this toggle; cancelling the scope cancels it.
    launch {
        sheetState.toggleSheet(isVisible)
    }
}
