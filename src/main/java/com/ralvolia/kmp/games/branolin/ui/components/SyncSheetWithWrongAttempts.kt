/*
 * Shows the sheet when the flag reads true and hides it otherwise. The flag is read once per call.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.material.ModalBottomSheetState

internal suspend fun syncSheetWithWrongAttempts(
    getShowWrongAttempts: () -> Boolean,
    sheetState: ModalBottomSheetState,
) {
    if (getShowWrongAttempts()) sheetState.show() else sheetState.hide()
}
