/*
 * Marks a dialog visible by setting the shared Compose visibility state to true.
 */
package com.ralvolia.kmp.games.foundation.ui.components.dialog

import androidx.compose.runtime.MutableState

// === Dialog Show ===
internal fun showAnimatedDialog(isDialogVisible: MutableState<Boolean>) {
    isDialogVisible.value = true
}
