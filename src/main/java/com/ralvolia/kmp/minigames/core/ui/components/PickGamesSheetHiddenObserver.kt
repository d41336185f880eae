/*
 * Suspends while following the sheet's current value and calls onClose on each change to Hidden,
 * until the calling coroutine is cancelled.
 */
package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun ModalBottomSheetState.observeSheetHidden(onClose: () -> Unit) {
    // The initial value is emitted too, so a sheet that starts Hidden triggers onClose at once.
    snapshotFlow {
        this.currentValue
    }.collect { sheetValue ->
        if (sheetValue == ModalBottomSheetValue.Hidden) {
            onClose()
        }
    }
}
