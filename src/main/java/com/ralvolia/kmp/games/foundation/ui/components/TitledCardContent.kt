/*
 * Lays out a dialog card's body as a centered column: a bold title, the caller's content, then a
 * full-width action button held at the bottom. The button runs the caller's onDismiss on every
 * press. The enabled flag does not disable the button; it only decides whether a long-press haptic
 * fires first.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import theme.LocalDimensions

@Composable
internal fun TitledCardContent(
    title: String,
    content: @Composable () -> Unit,
    enabled : Boolean,
    onClick : HapticFeedback,
    onDismiss : () -> Unit,
    actionText: String
) {
    Column(
        modifier = Modifier
            .padding(
                start = LocalDimensions.current.xLarge,
                top = LocalDimensions.current.medium,
                end = LocalDimensions.current.xLarge,
                bottom = LocalDimensions.current.xLarge
            )
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge.copy(
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onBackground
            )
        )
        content()
        // The weighted spacer takes all leftover height, which pushes the button to the bottom
        // only when the column has a bounded height, as it does inside ComposableSurface's
        // fixed-height card.
        Spacer(Modifier.weight(1f))
        // RoundedCornerShape(20) is a percentage, rounding the corners by 20 percent of the
        // button's shorter side.
        Button(
            onClick = {
                if (enabled) onClick.performHapticFeedback(HapticFeedbackType.LongPress)
                onDismiss()
            },
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(20),
            colors = ButtonDefaults.buttonColors().copy(containerColor = MaterialTheme.colorScheme.primary)
        ) {
            Text(
                text = actionText
            )
        }
    }
}
