package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * When enabled, a long-press haptic runs through hapticFeedback before the action. Every variant
 * keeps this order.
 */
class ClickActionWrapper(
    val enabled: Boolean,
    val hapticFeedback: HapticFeedback,
    val action: (() -> Unit)?,
    // Selects how the wrapped action is invoked.
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            // Variant 1 calls action without a null check, so it needs a non-null action.
            1 -> {
                if (enabled) {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                action!!.invoke()
            }
            else -> {
                if (enabled) {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                action?.invoke()
            }
        }
    }
}
