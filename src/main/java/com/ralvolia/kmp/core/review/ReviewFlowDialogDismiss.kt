package com.ralvolia.kmp.core.review

import androidx.compose.material3.SheetState

internal suspend fun dismissReviewSheet(sheetState: SheetState, onDismiss: (() -> Unit)?) {
    // hide suspends until the sheet is hidden, so onDismiss runs only after that.
    sheetState.hide()
    onDismiss?.invoke()
}
