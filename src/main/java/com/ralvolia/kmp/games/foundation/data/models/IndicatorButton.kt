/*
 * Bundles the settings for one Compose indicator button: text, style, color, optional image and
 * click handler. By default it is not inverted, enabled and not an ad, with an empty Modifier.
 */
package com.ralvolia.kmp.games.foundation.data.models

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import org.jetbrains.compose.resources.DrawableResource

data class IndicatorButton(
    val modifier: Modifier = Modifier,
    val text: String,
    val textStyle: TextStyle,
    val isInverted: Boolean = false,
    val isEnabled: Boolean = true,
    val isAd: Boolean = false,
    val color: Color,
    val image: DrawableResource? = null,
    val onClick: () -> Unit,
)
