/*
 * Holds three reusable row-content lambdas for the pick-games sheet's buttons. They are a padded
 * continue label, a white title row ending in a trailing icon, and a games label. Both labels take
 * their text from string resources, styled with labelSub in the onPrimary color. The title uses a
 * literal string and a fixed white tint.
 */
package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvolia.core.ui.recyclerview.loop.layout.trailingIcon
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.continue_btn
import resources.games_btn
import typography.labelSub

/**
 * Button contents used by the pick-games sheet.
 */
object PickGamesButtonLambda {
    /**
     * The 4dp vertical padding sets this label apart from fallbackLabelSlot, which adds none.
     */
    val buttonLabelSlot: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.continue_btn),
            modifier = Modifier.padding(vertical = 4.dp),
            style = MaterialTheme.typography.labelSub.copy(
                color = MaterialTheme.colorScheme.onPrimary,
            ),
        )
    }

    /**
     * Nests its own centered Row inside the caller's RowScope, so the text and icon stay together
     * with 4dp side padding.
     */
    val titleSlot: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One shared tint keeps the text and the icon the same color.
            val tint = Color.White
            Text(
                text = "Pick the Games",
                style = MaterialTheme.typography.bodySmall.copy(
                    color = tint,
                    fontWeight = FontWeight(800),
                ),
            )
            // Has no content description, so accessibility services rely on the adjacent text.
            Icon(
                imageVector = trailingIcon(),
                contentDescription = null,
                tint = tint,
            )
        }
    }

    /**
     * Same style as buttonLabelSlot but with the games text and no padding.
     */
    val fallbackLabelSlot: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.games_btn),
            style = MaterialTheme.typography.labelSub.copy(
                color = MaterialTheme.colorScheme.onPrimary,
            ),
        )
    }
}
