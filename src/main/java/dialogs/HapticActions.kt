@file:JvmName("HapticActions")

package dialogs

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * The games' AppsLaunchState is Compose's HapticFeedback, and ChallengeRepository, to which its
 * holders cast it, its platform implementation: their one-argument calls with 0 (update, select,
 * setStatus, setIndex, trigger) are performHapticFeedback(HapticFeedbackType(0)), the long press.
 * Java callers cannot name that method (its JVM name carries the value-class suffix); they call
 * this.
 */
fun performLongPress(hapticFeedback: HapticFeedback) {
    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
}
