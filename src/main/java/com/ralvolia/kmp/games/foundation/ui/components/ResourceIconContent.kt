/*
 * Holds ready-made composable lambdas that can be passed wherever a content slot is expected. Both
 * icon variants paint the same drawable with the surface-variant tint; they differ only in
 * accessibility and size, and emptyContent renders nothing.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.logo_action
import resources.topbar_alt_apps
import theme.LocalDimensions

internal object ResourceIconContent {
    val iconWithLabel: @Composable () -> Unit = {
        Icon(painter = painterResource(Res.drawable.topbar_alt_apps),
            contentDescription = stringResource(Res.string.logo_action),
            tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    /**
     * Decorative variant: no content description, and an explicit extraIcon size instead of the
     * Icon default.
     */
    val iconTinted: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.topbar_alt_apps),
            contentDescription = null,
            modifier = Modifier.size(LocalDimensions.current.extraIcon),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    val emptyContent: @Composable () -> Unit = {}
}
