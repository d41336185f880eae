package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow

// Collects sheet state changes and triggers the hidden callback when dismissed.
internal suspend fun ModalBottomSheetState.collectUntilHidden(onClose: () -> Unit) {
    // Collection runs until the caller is cancelled, so onClose fires on every return to Hidden.
    snapshotFlow {
        currentValue
    }.collect {
        // The first emission is the current value, so an already Hidden sheet calls onClose at
        // once.
        if (it === ModalBottomSheetValue.Hidden) {
            onClose()
        }
    }
}

// Current value of the sheet.
private val ModalBottomSheetState.currentValue: ModalBottomSheetValue
    get() = this.currentValue
