/*
 * Collects the sheet's current value as a snapshot flow and hands each emission to a collector
 * built with onClose. The function stays suspended while the flow is collected.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow
import com.ralvolia.feature.wallpapers.ui.BottomSheetHiddenCollector

internal suspend fun observeSheetHidden(
    sheetState: ModalBottomSheetState,
    onClose: () -> Unit,
) {
    snapshotFlow { currentSheetValue(sheetState) }
        .collect(BottomSheetHiddenCollector(onClose, 2))
}

internal fun currentSheetValue(sheetState: ModalBottomSheetState) = sheetState.currentValue
