package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.ralvolia.kmp.games.foundation.data.models.Letter

/**
 * Click handler that forwards the bound letter to [onClick], first giving a long-press haptic
 * through [hapticFeedback] when [isEnabled] is set.
 */
class LetterClickHandler(
    val isEnabled: Boolean,
    val hapticFeedback: HapticFeedback,
    val onClick: (Letter) -> Unit,
    val letter: Letter,
) : (Letter) -> Unit {
    /**
     * Passes on the bound letter, never clickedLetter.
     */
    override fun invoke(clickedLetter: Letter) {
        if (isEnabled) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        }
        onClick(letter)
    }
}
