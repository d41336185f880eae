package com.ralvolia.feature.remote.presentation.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** A press's haptic feedback, given only while the user's haptics setting is on. */
internal fun observeHaptics(getIsHapticsEnabled: () -> Boolean, hapticFeedback: HapticFeedback) {
    if (getIsHapticsEnabled()) hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
}
