/*
 * Launches a coroutine in the given scope that syncs the sheet once with the current flag. The
 * caller does not wait for it.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchWrongAttemptSync(
    scope: CoroutineScope,
    getShowWrongAttempts: () -> Boolean,
    sheetState: ModalBottomSheetState,
) {
    scope.launch { syncSheetWithWrongAttempts(getShowWrongAttempts, sheetState) }
}
