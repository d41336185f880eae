/*
 * Lays out an on-screen keyboard by passing the caller's rows of keys to the shared KeyRow
 * component. The key height is chosen from the window height class and, for medium windows, from
 * the raw screen height. Key colours are built from the defaults, with Material scheme colours
 * swapped in. Clicks reach onKeyClick with whatever key object KeyRow reports. All spacing and
 * sizes come from DimensDefaults.LocalDimens, so the layout follows the Dimens the theme provides.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvolia.kmp.core.ui.utils.CompactWindowSize
import com.ralvolia.kmp.core.ui.utils.MediumWindowSize
import com.ralvolia.kmp.core.ui.utils.WindowSizeLocals
import com.ralvolia.kmp.games.foundation.data.models.KeyColor
import com.ralvolia.kmp.games.foundation.data.models.KeyColors
import com.ralvolia.kmp.games.foundation.data.models.ShadowLayouts
import com.ralvolia.kmp.games.foundation.ui.components.KeyRow
import app.ui.theme2.DimensDefaults

@Composable
fun KeyboardRows(
    rowsOfKeys: List<Any>,
    onKeyClick: (Any) -> Unit,
) {
    // Responsive sizing based on screen height
    val windowSize = WindowSizeLocals.LocalWindowSize.current
    // Compact height uses sizeMedium. Medium height splits on screenHeight: for example 550 gives
    // sizeMedium, 650 gives sizeMediumLarge and 900 gives sizeLarge. Every other height class gets
    // sizeLarge.
    val keyHeight = when {
        windowSize.screenHeightInfo == CompactWindowSize -> {
            DimensDefaults.LocalDimens.current.sizeMedium
        }
        windowSize.screenHeightInfo == MediumWindowSize -> {
            when {
                windowSize.screenHeight < 600 -> {
                    DimensDefaults.LocalDimens.current.sizeMedium
                }
                windowSize.screenHeight < 800 -> {
                    DimensDefaults.LocalDimens.current.sizeMediumLarge
                }
                else -> {
                    DimensDefaults.LocalDimens.current.sizeLarge
                }
            }
        }
        else -> {
            DimensDefaults.LocalDimens.current.sizeLarge
        }
    }

    // The box height is three smallSpacing gaps plus four sizeLarge keys. It is computed from
    // sizeLarge whatever keyHeight was chosen above, so it stays the same for every window size.
    val modifier = Modifier
        .padding(
            horizontal = DimensDefaults.LocalDimens.current.smallestSpacing
        )
        .height(
            DimensDefaults.LocalDimens.current.smallSpacing * 3 +
                    DimensDefaults.LocalDimens.current.sizeLarge * 4
        )
    val textStyle = MaterialTheme.typography.headlineSmall.copy(
        fontWeight = FontWeight(700)
    )
    // Starts from the shared default shadow and overrides three things: no spread, a 4dp downward
    // offset, and corners rounded at 12 percent.
    val shadowLayouts = ShadowLayouts
        .default.copy(
            spread = 0.dp,
            offsetY = 4.dp,
            shape = RoundedCornerShape(
                12
            )
        )
    val colors = KeyColors.default()
    val defaultKeyStyle = KeyColor
        .defaultKeyColor().copy(
            highlightGradientColor =
                MaterialTheme.colorScheme.outline,
            textColor =
                MaterialTheme.colorScheme.onSurface
        )
    // The selected style takes its background and text from the primary pair. Its highlight is a
    // fixed colour literal, so that part does not change between light and dark themes.
    val selectedKeyStyle = KeyColor
        .defaultSelectedKeyColor().copy(
            backgroundColor =
                MaterialTheme.colorScheme.primary,
            highlightGradientColor =
                Color(0xFF459372),
            textColor =
                MaterialTheme.colorScheme.onPrimary
        )
    // Only the default, pressed and selected styles are replaced; every other field of
    // KeyColors.default() is kept as it is.
    val keyColors = colors.copy(
        defaultKeyStyle = defaultKeyStyle,
        pressedKeyStyle = KeyColor
            .defaultPressedKeyColor().copy(
                backgroundColor =
                    MaterialTheme.colorScheme.surfaceContainerHighest,
                highlightGradientColor =
                    MaterialTheme.colorScheme.outline,
                textColor =
                    MaterialTheme.colorScheme.onSurface
            ),
        selectedKeyStyle = selectedKeyStyle,
    )
    // Keyed on onKeyClick, so the lambda is rebuilt only when the caller passes a new callback.
    // KeyRow therefore gets the same reference across recompositions.
    val keyClick = remember(onKeyClick) {
        { key: Any -> onKeyClick(key) }
    }

    // Key corners are rounded at 8 percent, a smaller radius than the 12 percent shadow shape.
    // Vertical spacing uses xSmallSpacing rather than the smallSpacing used in the box height, and
    // key animation is turned off.
    KeyRow(
        modifier = modifier,
        height = keyHeight,
        colors = keyColors,
        verticalSpacing = DimensDefaults.LocalDimens.current.xSmallSpacing,
        horizontalSpacing = DimensDefaults.LocalDimens.current.smallSpacing,
        shape = RoundedCornerShape(8),
        shadowLayouts = shadowLayouts,
        textStyle = textStyle,
        keys = rowsOfKeys,
        animateKeys = false,
        onKeyClick = keyClick,
    )
}
