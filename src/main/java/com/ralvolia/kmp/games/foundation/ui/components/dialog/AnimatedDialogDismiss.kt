package com.ralvolia.kmp.games.foundation.ui.components.dialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Hides the dialog first so its exit animation plays, then calls onDismiss after outAnimDuration
 * milliseconds.
 */
internal suspend fun dismissAnimatedDialog(
    outAnimDuration: Int,
    onDismiss: () -> Unit,
    isDialogVisible: MutableState<Boolean>
) {
    // Start exit animation
    isDialogVisible.value = false

    // Wait for animation to complete
    delay(outAnimDuration.toLong())

    // Allow dialog to be dismissed
    onDismiss()
}
