/*
 * Lays out the body of a confirmation card: the restart_title and restart_label strings, centered,
 * followed by a confirm button and a cancel button, all in a Column that fills the card. The
 * constructor stores two text colors and two callbacks. invoke must run where LocalDimens is
 * provided, because its spacing values set the padding and gaps. ColoredCardContent builds one of
 * these on each composition inside its front card and invokes it with the card's ColumnScope.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

import resources.Res
import resources.cancel
import resources.confirm
import resources.restart_label
import resources.restart_title
import app.ui.theme2.DimensDefaults.LocalDimens

/**
 * Holds no state beyond its constructor values. A fresh instance reads the current theme, strings
 * and LocalDimens each time it is invoked.
 */
class DialogCardContent(
    private val titleColor: Color,
    private val messageColor: Color,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        // Padding comes before fillMaxSize, so it insets the content inside the filled area. The
        // top inset uses xLargeSpacing and the other sides use largeSpacing.
        Column(
            modifier =
                Modifier
                    .padding(
                        start = LocalDimens.current.largeSpacing.dp,
                        top = LocalDimens.current.xLargeSpacing.dp,
                        end = LocalDimens.current.largeSpacing.dp,
                        bottom = LocalDimens.current.largeSpacing.dp,
                    ).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The weighted spacer takes all height left after the fixed-size children, so
            // Arrangement.Center has no slack to share out. The texts and buttons therefore settle
            // at the bottom of the padded area, and on a card too short for them the spacer
            // shrinks to zero.
            Spacer(
                modifier = Modifier.weight(1f),
            )
            // The title spans the full width so that TextAlign.Center centers every line,
            // including wrapped ones, rather than just a shrink-wrapped text box.
            Text(
                text =
                    stringResource(
                        resource = Res.string.restart_title,
                    ),
                modifier = Modifier.fillMaxWidth(),
                style =
                    MaterialTheme.typography.titleLarge.copy(
                        color = titleColor,
                        textAlign = TextAlign.Center,
                    ),
            )
            // The gap between title and message matches the side padding, largeSpacing.
            Spacer(
                modifier = Modifier.height(LocalDimens.current.largeSpacing.dp),
            )
            // The message uses the smaller bodySmall style in messageColor, which
            // ColoredCardContent fills from its labelColor.
            Text(
                text =
                    stringResource(
                        resource = Res.string.restart_label,
                    ),
                modifier = Modifier.fillMaxWidth(),
                style =
                    MaterialTheme.typography.bodySmall.copy(
                        color = messageColor,
                        textAlign = TextAlign.Center,
                    ),
            )
            // A gap of mediumSpacing separates the message from the buttons.
            Spacer(
                modifier = Modifier.height(LocalDimens.current.mediumSpacing.dp),
            )
            // Confirm sits on the primary color so it stands out, and a click calls onConfirm
            // directly without changing any state here.
            Button(
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth(),
                colors =
                    ButtonDefaults.buttonColors().copy(
                        containerColor = MaterialTheme.colorScheme.primary,
                    ),
                content = {
                    Text(text = stringResource(resource = Res.string.confirm))
                },
            )
            // Cancel follows Confirm with no spacer between them, and it blends into the surface
            // by using onSurface for its text.
            Button(
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth(),
                colors =
                    ButtonDefaults.buttonColors().copy(
                        containerColor = MaterialTheme.colorScheme.surface,
                        contentColor = MaterialTheme.colorScheme.onSurface,
                    ),
                content = {
                    Text(text = stringResource(resource = Res.string.cancel))
                },
            )
        }
    }
}
