/*
 * Shows a modal dialog whose centered content is a fixed-height card holding TitledCardContent,
 * with a round icon badge stacked over it. The caller's onDismiss goes both to the dialog's
 * dismiss request and, through TitledCardContent, to its action button, so either path closes the
 * dialog the same way. The enabled flag and the HapticFeedback reach only the button, where they
 * decide whether a press also vibrates. contentDescription becomes the button's label, not an
 * accessibility description.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import androidx.compose.ui.hapticfeedback.HapticFeedback
import theme.LocalDimensions

@Composable
fun ComposableSurface(
    onDismiss: () -> Unit,
    padding: Dp,
    cardColors: CardColors,
    bottomPadding : Dp,
    background: Brush?,
    tonalColors: ButtonColors,
    title: String,
    content: (@Composable () -> Unit),
    enabled : Boolean,
    onClick : HapticFeedback,
    contentDescription: String,
    icon : DrawableResource
) {
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The card's height comes from the padding parameter, so the card does not size to its
            // content; TitledCardContent's weighted spacer relies on this bounded height to push
            // its button to the bottom.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(padding),
                colors = cardColors
            ) {
                TitledCardContent(
                    title = title,
                    content = content,
                    enabled = enabled,
                    onClick = onClick,
                    actionText = contentDescription,
                    onDismiss = onDismiss
                )
            }

            // Round icon badge layered over the card
            Box(
                modifier = Modifier
                    .padding(vertical = bottomPadding)
                    .size(LocalDimensions.current.iconContainer)
                    .clip(CircleShape)
                    .then(
                        when (background) {
                            // A non-null brush takes precedence; with null, the badge falls back
                            // to the solid container color of tonalColors, whose content color
                            // tints the icon either way.
                            null -> Modifier.background(tonalColors.containerColor)
                            else -> Modifier.background(background)
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The icon has no content description and is sized by the icon dimension inside
                // the larger iconContainer circle, which the outer Box centers and only the
                // vertical padding shifts.
                Icon(
                    painter = painterResource(resource = icon),
                    contentDescription = null,
                    modifier = Modifier.size(LocalDimensions.current.icon),
                    tint = tonalColors.contentColor
                )
            }
        }
    }
}
