/*
 * Draws a single settings icon button at the end of a full-width row, and its only behaviour is
 * forwarding the tap to onSettingsClick.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The games' home bar: a settings button at its end, which calls [onSettingsClick].
 */
@Composable
fun KmpAppBar(
    modifier: Modifier = Modifier,
    onSettingsClick: () -> Unit,
) {
    // The caller's modifier comes first, so fillMaxWidth and the 8/4 dp padding are added inside
    // whatever it sets.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onSettingsClick) {
            // The description gives screen readers a label, and the tint follows the theme's
            // onSurface colour.
            Icon(Icons.Outlined.Settings, contentDescription = "Settings", tint = MaterialTheme.colorScheme.onSurface)
        }
    }
}
