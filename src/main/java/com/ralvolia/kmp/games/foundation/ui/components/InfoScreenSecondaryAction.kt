/*
 * Click handler that may play a long-press haptic through navigator and then launches a pager
 * scroll in scope, picked by variant. It implements () -> Unit, so it serves directly as a
 * callback.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Like the primary action but with no dismiss callback. Variant 0 uses scrollToNext, any other
 * value scrollToPrevious.
 */
class InfoScreenSecondaryAction(
    val variant: Int,
    val dismissFirst: Boolean,
    val navigator: HapticFeedback,
    val scope: CoroutineScope,
    val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // dismissFirst only decides whether the haptic plays before the scroll starts.
                if (dismissFirst) {
                    navigator.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                // invoke returns at once; the scroll runs in the launched coroutine and stops if
                // scope is cancelled.
                scope.launch {
                    pagerState.scrollToNext()
                }
            }

            else -> {
                if (dismissFirst) {
                    navigator.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                scope.launch {
                    pagerState.scrollToPrevious()
                }
            }
        }
    }
}
