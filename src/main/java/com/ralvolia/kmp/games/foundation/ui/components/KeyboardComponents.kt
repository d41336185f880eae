/*
 * Draws one row of an on-screen keyboard, made of letter keys and an optional icon action key.
 * KeyRow reads the width it is given and shrinks the key width so the whole row fits. It then
 * emits a LetterKey for each letter, or an IconKey in the last slot when an icon callback is
 * supplied. Each key stacks an offset outer-shadow box behind a clipped, filled key box, and adds
 * the applyShadow inner shadows only when the row's selected flag is set. Colors come from
 * KeyColors: the press state is checked first, then the letter's KeyState, and clicks report back
 * through the callbacks.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.games.foundation.data.models.KeyColors
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.models.ShadowLayouts
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.keyboard_delete
import app.ui.theme2.DimensDefaults.LocalDimens

/**
 * Renders a single letter key whose fill, shadow and text colors follow its Letter's keyState, and
 * passes that same Letter to onClick when tapped.
 */
@Composable
fun LetterKey(
    width: Dp,
    height: Dp,
    letter: Letter,
    textStyle: TextStyle,
    colors: KeyColors,
    brush: Shape,
    shadows: ShadowLayouts,
    enabled: Boolean,
    selected: Boolean,
    onClick: (Letter) -> Unit
) {
    // The remembered source is the same one handed to clickable below, so isPressed tracks touches
    // on this key and keeps its state across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Press wins over state: a CORRECT key being held shows pressedKey.color, then falls back to
    // correctKey.color on release. Each of these when expressions names every KeyState case, so
    // adding a state means adding a branch to all five.
    val keyColor = if (isPressed) colors.pressedKey.color else when (letter.keyState) {
        KeyState.KEY -> colors.key.color
        KeyState.SELECTED -> colors.selectedKey.color
        KeyState.DISABLED -> colors.disabledKey.color
        KeyState.CORRECT -> colors.correctKey.color
        KeyState.WRONG -> colors.wrongKey.color
        KeyState.WRONGSPOT -> colors.wrongSpotKey.color
    }

    val shadowTopColor = if (isPressed) colors.pressedKey.innerTopShadowColor else when (letter.keyState) {
        KeyState.KEY -> colors.key.innerTopShadowColor
        KeyState.SELECTED -> colors.selectedKey.innerTopShadowColor
        KeyState.DISABLED -> colors.disabledKey.innerTopShadowColor
        KeyState.CORRECT -> colors.correctKey.innerTopShadowColor
        KeyState.WRONG -> colors.wrongKey.innerTopShadowColor
        KeyState.WRONGSPOT -> colors.wrongSpotKey.innerTopShadowColor
    }

    val shadowBottomColor = if (isPressed) colors.pressedKey.innerBottomShadowColor else when (letter.keyState) {
        KeyState.KEY -> colors.key.innerBottomShadowColor
        KeyState.SELECTED -> colors.selectedKey.innerBottomShadowColor
        KeyState.DISABLED -> colors.disabledKey.innerBottomShadowColor
        KeyState.CORRECT -> colors.correctKey.innerBottomShadowColor
        KeyState.WRONG -> colors.wrongKey.innerBottomShadowColor
        KeyState.WRONGSPOT -> colors.wrongSpotKey.innerBottomShadowColor
    }

    val shadowOuterColor = if (isPressed) colors.pressedKey.outerShadowColor else when (letter.keyState) {
        KeyState.KEY -> colors.key.outerShadowColor
        KeyState.SELECTED -> colors.selectedKey.outerShadowColor
        KeyState.DISABLED -> colors.disabledKey.outerShadowColor
        KeyState.CORRECT -> colors.correctKey.outerShadowColor
        KeyState.WRONG -> colors.wrongKey.outerShadowColor
        KeyState.WRONGSPOT -> colors.wrongSpotKey.outerShadowColor
    }

    // The text color is applied later by copying textStyle, so any color set in the caller's style
    // is replaced.
    val textColor = if (isPressed) colors.pressedKey.textColor else when (letter.keyState) {
        KeyState.KEY -> colors.key.textColor
        KeyState.SELECTED -> colors.selectedKey.textColor
        KeyState.DISABLED -> colors.disabledKey.textColor
        KeyState.CORRECT -> colors.correctKey.textColor
        KeyState.WRONG -> colors.wrongKey.textColor
        KeyState.WRONGSPOT -> colors.wrongSpotKey.textColor
    }

    // Keys are never narrower than 40dp
    val keyWidth = maxOf(40.dp, width)

    // wrapContentSize with centered content stacks the shadow and the key at the same origin. The
    // shadow is emitted first, so the key paints over it.
    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // Outer shadow drawn as an offset copy behind the key
        if (enabled) {
            // offset only moves where the shadow is drawn, not its measured size, so the shadow
            // peeks out from behind the key without widening the row. It is omitted entirely when
            // enabled is false.
            Box(
                modifier = Modifier
                    .width(keyWidth)
                    .height(height)
                    .offset(x = shadows.outerOffsetX, y = shadows.outerOffsetY)
                    .clip(brush)
                    .background(shadowOuterColor, RectangleShape)
            )
        }

        // clip comes before background and the rest of the chain, so the fill, the inner shadows
        // and the click ripple all stay inside the brush shape.
        Box(
            modifier = Modifier
                .width(keyWidth)
                .height(height)
                .clip(brush)
                .background(keyColor, RectangleShape)
                .then(
                    if (selected) {
                        // The bottom inner shadow is chained before the top one; both use the
                        // per-state colors resolved above.
                        Modifier.applyShadow(
                            color = shadowBottomColor,
                            offsetX = shadows.innerBottom.offsetX,
                            offsetY = shadows.innerBottom.offsetY,
                            blurRadius = shadows.innerBottom.blurRadius,
                            drawTop = shadows.innerBottom.drawTop,
                            drawLeft = shadows.innerBottom.drawLeft,
                            drawRight = shadows.innerBottom.drawRight,
                            drawBottom = shadows.innerBottom.drawBottom,
                        ).applyShadow(
                            color = shadowTopColor,
                            offsetX = shadows.innerTop.offsetX,
                            offsetY = shadows.innerTop.offsetY,
                            blurRadius = shadows.innerTop.blurRadius,
                            drawTop = shadows.innerTop.drawTop,
                            drawLeft = shadows.innerTop.drawLeft,
                            drawRight = shadows.innerTop.drawRight,
                            drawBottom = shadows.innerTop.drawBottom,
                        )
                    } else Modifier
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current
                ) { onClick(letter) },
            contentAlignment = Alignment.Center
        ) {
            // The key shows letter.char as its label.
            Text(
                text = letter.char.toString(),
                style = textStyle.copy(color = textColor)
            )
        }
    }
}

/**
 * Icon variant of a key. It always uses the backSpaceKey color set, or pressedKey while held, and
 * ignores any letter state. The pressed parameter only toggles the inner shadows, while the live
 * touch state picks the colors. radius sets the icon's width and strokeWidth its height.
 */
@Composable
fun IconKey(
    width: Dp,
    height: Dp,
    radius: Dp,
    strokeWidth: Dp,
    color: Color,
    colors: KeyColors,
    brush: Shape,
    shadows: ShadowLayouts,
    enabled: Boolean,
    pressed: Boolean,
    icon: DrawableResource,
    onClick: () -> Unit
) {
    // Keys are never narrower than 40dp
    val keyWidth = maxOf(40.dp, width)

    // This is a separate source from the one in LetterKey, so each key reports its own press
    // state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {

        // Outer shadow drawn as an offset copy behind the key
        if (enabled) {
            // Same offset-shadow technique as LetterKey, with the color taken from pressedKey
            // while held and from backSpaceKey otherwise.
            Box(
                modifier = Modifier
                    .width(keyWidth)
                    .height(height)
                    .offset(x = shadows.outerOffsetX, y = shadows.outerOffsetY)
                    .clip(brush)
                    .background(
                        (if (isPressed) colors.pressedKey else colors.backSpaceKey).outerShadowColor,
                        RectangleShape
                    )
            )
        }
        // Clipped before filling so the background, the inner shadows and the ripple follow the
        // brush shape.
        Box(
            modifier = Modifier
                .width(keyWidth)
                .height(height)
                .clip(brush)
                .background(
                    (if (isPressed) colors.pressedKey else colors.backSpaceKey).color,
                    RectangleShape
                )
                .then(
                    if (pressed) {
                        // Drawn only when the caller passes pressed = true; KeyRow feeds its
                        // selected flag here.
                        Modifier.applyShadow(
                            color = (if (isPressed) colors.pressedKey else colors.backSpaceKey).innerBottomShadowColor,
                            offsetX = shadows.innerBottom.offsetX,
                            offsetY = shadows.innerBottom.offsetY,
                            blurRadius = shadows.innerBottom.blurRadius,
                            drawTop = shadows.innerBottom.drawTop,
                            drawLeft = shadows.innerBottom.drawLeft,
                            drawRight = shadows.innerBottom.drawRight,
                            drawBottom = shadows.innerBottom.drawBottom,
                        ).applyShadow(
                            color = (if (isPressed) colors.pressedKey else colors.backSpaceKey).innerTopShadowColor,
                            offsetX = shadows.innerTop.offsetX,
                            offsetY = shadows.innerTop.offsetY,
                            blurRadius = shadows.innerTop.blurRadius,
                            drawTop = shadows.innerTop.drawTop,
                            drawLeft = shadows.innerTop.drawLeft,
                            drawRight = shadows.innerTop.drawRight,
                            drawBottom = shadows.innerTop.drawBottom,
                        )
                    } else Modifier
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current
                ) { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // The icon has no content description, so it is treated as decorative. It is tinted
            // with the single color argument rather than a KeyColors entry.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .width(radius)
                    .height(strokeWidth),
                tint = color
            )
        }
    }
}

/**
 * Lays out keys centered across the full width. Defaults come from LocalDimens and MaterialTheme,
 * so they are resolved at the call site's composition. The default height and keyPadding both come
 * from miniSpacing.
 */
@Composable
fun KeyRow(
    modifier: Modifier,
    keyWidth: Dp,
    colors: KeyColors = KeyColors.default(),
    keyPadding: Dp = LocalDimens.current.miniSpacing.dp,
    height: Dp = LocalDimens.current.miniSpacing.dp,
    brush: Shape = RoundedCornerShape(6),
    shadows: ShadowLayouts = ShadowLayouts.default,
    textStyle: TextStyle = MaterialTheme.typography.titleLarge.copy(
        MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight(500)
    ),
    cornerRadius: Dp = LocalDimens.current.sizeSmallest.dp,
    strokeWidth: Dp = LocalDimens.current.sizeSmallest.dp,
    iconSD: Dp = LocalDimens.current.xLargeSpacing.dp,
    icon: DrawableResource = Res.drawable.keyboard_delete,
    iconColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    keys: List<Letter>,
    isKeyWithAction: Boolean = true,
    enabled: Boolean = true,
    selected: Boolean = true,
    onIconClick: (() -> Unit)? = null,
    onClick: (Letter) -> Unit
) {
    // With no keys, an empty full-width Box still applies the caller's modifier, so the row keeps
    // its place in the layout.
    if (keys.isNotEmpty()) {
        // Density is read here so pixel constraints and Dp sizes can be converted inside
        // BoxWithConstraints.
        val density = LocalDensity.current
        BoxWithConstraints(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Narrow the keys when the whole row would not fit into the available width
            val fittedKeyWidth = with(density) {
                // The space left after the gaps is split evenly and capped at keyWidth. Example:
                // maxWidth 1000px, keyPadding 8dp at density 2 (16px), 10 keys gives (1000 −
                // 16×9)/10 = 85px (integer division), which is 42.5dp, so a keyWidth of 48dp
                // becomes 42.5dp. coerceAtLeast(0) stops a negative width when the gaps alone
                // exceed the space. The keys still apply their own 40dp minimum, so the row can
                // overflow on very narrow widths.
                minOf(
                    keyWidth,
                    ((constraints.maxWidth - keyPadding.roundToPx() * (keys.size - 1)) / keys.size)
                        .coerceAtLeast(0)
                        .toDp()
                )
            }
            // spacedBy uses the same keyPadding that was subtracted above, so the fitted widths
            // plus the gaps add up to the available width.
            Row(
                horizontalArrangement = Arrangement.spacedBy(keyPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When isKeyWithAction is true and onIconClick is non-null, the last slot becomes
                // the IconKey and its letter is not drawn. Without a callback, every letter is
                // rendered as a LetterKey.
                keys.forEachIndexed { index, letter ->
                    if (isKeyWithAction && onIconClick != null && index == keys.lastIndex) {
                        IconKey(
                            width = fittedKeyWidth,
                            height = height,
                            radius = iconSD,
                            strokeWidth = strokeWidth,
                            color = iconColor,
                            colors = colors,
                            brush = brush,
                            shadows = shadows,
                            enabled = enabled,
                            pressed = selected,
                            icon = icon,
                            onClick = onIconClick
                        )
                    } else {
                        LetterKey(
                            width = fittedKeyWidth,
                            height = height,
                            letter = letter,
                            textStyle = textStyle,
                            colors = colors,
                            brush = brush,
                            shadows = shadows,
                            enabled = enabled,
                            selected = selected,
                            onClick = onClick
                        )
                    }
                }
            }
        }
    } else {
        // Placeholder row used when keys is empty.
        Box(
            modifier = modifier.fillMaxWidth()
        )
    }
}
