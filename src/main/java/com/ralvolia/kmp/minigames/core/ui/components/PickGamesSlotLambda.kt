/*
 * Supplies three content lambdas for the pick-games sheet: an icon sized from theme dimensions, a
 * title from string resources, and an empty label slot.
 */
package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import drawables.pickGamesIcon
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.games_title
import app.ui.theme2.DimensDefaults.LocalDimens

/**
 * Composable slot contents used by the pick-games sheet.
 */
object PickGamesSlotLambda {
    /**
     * The icon's size comes from LocalDimens.current, so it follows whichever dimens the
     * surrounding composition provides.
     */
    val iconSlot: @Composable () -> Unit = {
        Icon(
            painter = painterResource(pickGamesIcon()),
            contentDescription = null,
            modifier = Modifier.size(LocalDimens.current.sizeSmallest.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    val titleSlot: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.games_title),
        )
    }

    /**
     * Emits nothing, so passing it fills the label slot with empty content.
     */
    val labelSlot: @Composable () -> Unit = {
    }
}
