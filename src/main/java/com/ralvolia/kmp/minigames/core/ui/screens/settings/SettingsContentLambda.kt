/*
 * Holds two reusable composable lambdas for the settings screen: one that draws nothing and one
 * that draws a back chevron sized by the current dimension theme.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvolia.core.ui.recyclerview.loop.layout.ChevronIcons
import app.ui.theme2.DimensDefaults

object SettingsContentLambda {
    /**
     * Empty content for a composable slot that must be filled but should show nothing.
     */
    val placeholder: @Composable () -> Unit = {}
    /**
     * The box is a square whose side is sizeLarge read from LocalDimens at composition time; the
     * top padding is applied inside that size.
     */
    val backIcon: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(DimensDefaults.LocalDimens.current.sizeLarge.dp).padding(top = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Fills the padded area, so if sizeLarge were 32 the icon would get 32 dp wide by 24
            // dp tall.
            Icon(
                imageVector = ChevronIcons.leftChevron(),
                contentDescription = "left_chevron",
                modifier = Modifier.fillMaxSize(),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
