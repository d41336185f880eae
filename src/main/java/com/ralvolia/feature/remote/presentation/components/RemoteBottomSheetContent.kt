/*
 * Wraps nine callbacks in a column-scoped composable lambda that either defers to the composer's
 * T() or forwards every callback to DeviceSearchSheet.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class RemoteBottomSheetContent(
    val onDismissRequest: () -> Unit,
    val onEnterClick: () -> Unit,
    val onCancelClick: () -> Unit,
    val onSearchAgainClick: () -> Unit,
    val onDeviceSelected: (Any?) -> Unit,
    val onReconnectClick: () -> Unit,
    val onRetryClick: () -> Unit,
    val onItemSelected: (Any?) -> Unit,
    val onClose: () -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(sheetParams: ColumnScope, composer: Composer, changed: Int) {
        // Only the 0x11 bits of changed count here: 0x10 passes the first test and leaves the
        // choice to D(), while 0x00 or 0x11 always renders the sheet.
        if ((changed and 0x11) == 0x10 && (composer as ComposerImpl).D()) {
            (composer as ComposerImpl).T()
        } else {
            val onDismiss = onDismissRequest

            val onEnter = onEnterClick
            // Callbacks go in by position and in an order unlike the constructor's, with both
            // (Any?) -> Unit handlers last, so a change to either list means checking the other.
            DeviceSearchSheet(
                0,
                composer,
                onDismiss,
                onEnter,
                onCancelClick,
                onSearchAgainClick,
                onReconnectClick,
                onRetryClick,
                onClose,
                onDeviceSelected,
                onItemSelected
            )
        }
    }
}
