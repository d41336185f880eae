/*
 * Hides the sheet, then calls the optional dismiss callback.
 */
package com.ralvolia.kmp.core.review

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun dismissReviewSheet(sheetState: SheetState, onDismiss: (() -> Unit)?) {
    sheetState.hide()
    // Skipped when null; runs only after hide returns.
    onDismiss?.invoke()
}
