package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.material.ModalBottomSheetState

// Moves the modal sheet according to the requested visibility.
internal suspend fun ModalBottomSheetState.toggleSheet(isVisible: Boolean) {
    // True shows the sheet, false hides it; each finishes before this returns.
    if (isVisible) {
        show()
    } else {
        hide()
    }
}
