@file:JvmName("GamesComposeBridge")

package com.ralvolia.kmp.games.foundation.ui.components

// This file exists because Java can't name the mangled JVM functions of the games' composables
// (LetterKey, IconKey, KeyRow and ThemeSelectionDialog take Dp or Color), which their Java restart
// lambdas call:
// each function here calls one of them the plain way, with the same parameters in the same order
// and the same defaults; Java calls it with its composer and $changed/$default ints. Sizes are
// taken as a Float in dp and colours as the Color's packed value (a Long).

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme2.DimensDefaults.LocalDimens
import com.ralvolia.kmp.games.foundation.data.models.KeyColors
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.models.ShadowLayouts
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import org.jetbrains.compose.resources.DrawableResource
import resources.Res
import resources.keyboard_delete

private fun color(packed: Long) = Color(packed.toULong())

/** KeyboardComponents' LetterKey; sizes in dp. */
@Composable
fun letterKey(
    width: Float,
    height: Float,
    letter: Letter,
    textStyle: TextStyle,
    colors: KeyColors,
    brush: Shape,
    shadows: ShadowLayouts,
    enabled: Boolean,
    selected: Boolean,
    onClick: (Letter) -> Unit,
) {
    LetterKey(width.dp, height.dp, letter, textStyle, colors, brush, shadows, enabled, selected, onClick)
}

/** KeyboardComponents' IconKey; sizes in dp, the colour packed. */
@Composable
fun iconKey(
    width: Float,
    height: Float,
    radius: Float,
    strokeWidth: Float,
    color: Long,
    colors: KeyColors,
    brush: Shape,
    shadows: ShadowLayouts,
    enabled: Boolean,
    pressed: Boolean,
    icon: DrawableResource,
    onClick: () -> Unit,
) {
    IconKey(width.dp, height.dp, radius.dp, strokeWidth.dp, color(color), colors, brush, shadows, enabled, pressed, icon, onClick)
}

/** KeyboardComponents' KeyRow, with its defaults; sizes in dp, the icon colour packed. */
@Composable
fun keyRow(
    modifier: Modifier,
    keyWidth: Float,
    colors: KeyColors = KeyColors.default(),
    keyPadding: Float = LocalDimens.current.miniSpacing,
    height: Float = LocalDimens.current.miniSpacing,
    brush: Shape = RoundedCornerShape(6),
    shadows: ShadowLayouts = ShadowLayouts.default,
    textStyle: TextStyle = MaterialTheme.typography.titleLarge.copy(
        MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight(500)
    ),
    cornerRadius: Float = LocalDimens.current.sizeSmallest,
    strokeWidth: Float = LocalDimens.current.sizeSmallest,
    iconSD: Float = LocalDimens.current.xLargeSpacing,
    icon: DrawableResource = Res.drawable.keyboard_delete,
    iconColor: Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong(),
    keys: List<Letter>,
    isKeyWithAction: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = true,
    onIconClick: (() -> Unit)? = null,
    onClick: (Letter) -> Unit,
) {
    KeyRow(
        modifier, keyWidth.dp, colors, keyPadding.dp, height.dp, brush, shadows, textStyle, cornerRadius.dp,
        strokeWidth.dp, iconSD.dp, icon, color(iconColor), keys, isKeyWithAction, enabled, selected, onIconClick, onClick,
    )
}

/** ThemeSelectionDialog, with its defaults; colours packed. */
@Composable
fun themeSelectionDialog(
    modifier: Modifier = Modifier,
    lightColorScheme: ColorScheme,
    darkColorScheme: ColorScheme,
    currentTheme: ThemeLabel,
    containerColor: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = MaterialTheme.colorScheme.onSurface.value.toLong(),
    selectedColor: Long = MaterialTheme.colorScheme.primaryContainer.value.toLong(),
    borderColor: Long = MaterialTheme.colorScheme.primary.value.toLong(),
    lightThemeImage: DrawableResource,
    darkThemeImage: DrawableResource,
    onThemeSelected: (ThemeLabel) -> Unit,
    onDismiss: () -> Unit,
) {
    ThemeSelectionDialog(
        modifier, lightColorScheme, darkColorScheme, currentTheme, color(containerColor), color(contentColor),
        color(selectedColor), color(borderColor), lightThemeImage, darkThemeImage, onThemeSelected, onDismiss,
    )
}

/** SpinWheelScreen's backdrop: [modifier] on [scheme]'s scrim at [alpha], in a rectangle. */
fun scrimBackground(modifier: Modifier, scheme: ColorScheme, alpha: Float): Modifier =
    modifier.background(scheme.scrim.copy(alpha = alpha), RectangleShape)
