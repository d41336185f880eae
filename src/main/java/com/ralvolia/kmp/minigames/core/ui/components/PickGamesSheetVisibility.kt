/*
 * Launches a coroutine that animates the sheet open or closed to match isVisible, returning before
 * the animation ends.
 */
package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal fun CoroutineScope.launchSheetVisibility(
    isVisible: Boolean,
    sheetState: ModalBottomSheetState,
) {
    launch {
        if (isVisible) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}
