/*
 * Wraps caller-supplied slots in a platform dialog. Inside the dialog sits a card, and inside the
 * card a centred column stacks the slots in a fixed order, ending with an optional button row. The
 * function keeps no state of its own, and the dialog is only dismissed through onDismissRequest.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dialogs.DialogDecoration

/**
 * The games' alert dialog: a [Dialog] holding a card drawn with [colors] and [decoration], showing
 * [icon], [title], [text] and [content] in a column, then the [dismissButton] and [confirmButton]
 * in a row at its end. [fullWidth] lets the card span the window when no [properties] are given.
 */
@Composable
fun KmpAlertDialog(
    confirmButton: (@Composable () -> Unit)?,
    dismissButton: (@Composable () -> Unit)?,
    modifier: Modifier?,
    elevation: Dp,
    contentPadding: Dp,
    colors: CardColors,
    decoration: DialogDecoration,
    properties: DialogProperties?,
    text: (@Composable () -> Unit)?,
    title: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    fullWidth: Boolean,
    content: @Composable () -> Unit,
) {
    // Given properties win outright, and fullWidth is then ignored. Without them, fullWidth=true
    // gives usePlatformDefaultWidth=false, so the card can reach the window edges.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties ?: DialogProperties(usePlatformDefaultWidth = !fullWidth),
    ) {
        // A null modifier falls back to the plain Modifier.
        Card(
            modifier = modifier ?: Modifier,
            shape = decoration.shape,
            colors = colors,
            elevation = CardDefaults.cardElevation(defaultElevation = elevation),
            border = decoration.border,
        ) {
            Column(
                modifier = Modifier.padding(contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                icon()
                title()
                text?.invoke()
                content()
                // The row is only laid out when at least one button exists, so a dialog with no
                // buttons ends at content with no empty strip.
                if (confirmButton != null || dismissButton != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        // Dismiss is placed before confirm, so with Arrangement.End the confirm
                        // button sits at the far end.
                        dismissButton?.invoke()
                        confirmButton?.invoke()
                    }
                }
            }
        }
    }
}
