/*
 * Draws one notice as a rounded row of icon and localized message, and dismisses it once its
 * duration has passed. The class is built with the notice and a dismiss callback, then invoked as
 * a composable; the AnimatedVisibilityScope argument is never read. A null notice draws nothing
 * and starts no timer.
 */
package com.ralvolia.kmp.games.foundation.ui.components.toast

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import dimens.LocalDimensions

import kotlinx.coroutines.delay

import notice.NoticeIcon

import org.jetbrains.compose.resources.stringResource

class NoticeAnimatedContent(
    private val notice: NoticeData?,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        if (notice != null) {
            // Dismiss the notice once its duration has elapsed
            LaunchedEffect(notice) {
                // The effect is keyed on notice, so a different NoticeData cancels this wait and
                // starts a new one, and leaving composition cancels it before onDismiss runs;
                // SHORT waits 3000 ms.
                delay(notice.duration.durationMillis)
                onDismiss()
            }

            // A custom colour overrides the type's default for both the border and the icon.
            val color = notice.customColor ?: notice.type.defaultColor

            // Clip comes before background so the surface fill stays inside the circle shape;
            // padding comes last so it insets the content rather than the border.
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surface)
                    .border(BorderStroke(1.dp, color), CircleShape)
                    .padding(
                        start = LocalDimensions.current.paddingStart,
                        top = LocalDimensions.current.paddingVertical,
                        end = LocalDimensions.current.paddingEnd,
                        bottom = LocalDimensions.current.paddingVertical
                    ),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                NoticeIcon(
                    notice.type,
                    notice.image,
                    color,
                    Modifier.size(LocalDimensions.current.iconSize)
                )
                Text(
                    text = stringResource(notice.message),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight(500))
                )
            }
        }
    }
}
