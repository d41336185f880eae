/*
 * Click handler that, when invoked, may play a long-press haptic through navigator, calls
 * onDismiss, then launches a coroutine in scope to scroll pagerState. Because it implements () ->
 * Unit, an instance can be passed anywhere a plain callback is expected.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Variant 0 scrolls with scrollToFirst. Any other value scrolls with scrollToStart.
 */
class InfoScreenPrimaryAction(
    val variant: Int,
    val dismissFirst: Boolean,
    val navigator: HapticFeedback,
    val onDismiss: () -> Unit,
    val scope: CoroutineScope,
    val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // dismissFirst only decides whether the haptic plays; onDismiss runs either way.
                if (dismissFirst) {
                    navigator.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                onDismiss()
                // The scroll is launched rather than awaited, so invoke returns before the pager
                // moves.
                scope.launch {
                    pagerState.scrollToFirst()
                }
            }

            else -> {
                if (dismissFirst) {
                    navigator.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                onDismiss()
                scope.launch {
                    pagerState.scrollToStart()
                }
            }
        }
    }
}
