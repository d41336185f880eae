package com.ralvolia.kmp.games.wordpuzzle.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ui.theme2.DimensDefaults

import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter

@Composable
fun LetterTile(letter: Letter?, size: Dp, revealed: Boolean, dimmed: Boolean, textStyle: TextStyle, shape: Shape) {
    val colors = MaterialTheme.colorScheme
    if (letter != null) {
        // The first four states each pick their own scheme color. Any later state reuses the
        // first state's color at 0.7 alpha.
        var backgroundColor = when (letter.keyState.ordinal + 1) {
            1 -> colors.tertiary
            2 -> colors.secondary
            3 -> colors.primary
            4 -> colors.background
            else -> colors.tertiary.copy(alpha = 0.7f)
        }
        // The mapping must stay in step with backgroundColor so each state keeps its pairing
        // of text and fill.
        var textColor = when (letter.keyState.ordinal + 1) {
            1 -> colors.onTertiary
            2 -> colors.onSecondary
            3 -> colors.onPrimary
            4 -> colors.onBackground
            else -> colors.onTertiary.copy(alpha = 0.7f)
        }
        // This is applied on top of the state color, so a state from the else branch is faded
        // twice.
        if (dimmed) {
            backgroundColor = backgroundColor.copy(alpha = 0.7f)
            textColor = textColor.copy(alpha = 0.7f)
        }
        val tileModifier = Modifier.clip(shape).size(size).background(backgroundColor, RectangleShape)
        // Keys get an outline in addition to the background.
        val borderModifier =
            if (letter.keyState == KeyState.KEY) Modifier.border(2.dp, SolidColor(colors.outline), shape) else Modifier
        // For any state other than KEY, borderModifier is the bare modifier, so chaining it
        // adds nothing.
        Box(tileModifier.then(borderModifier), contentAlignment = Alignment.Center) {
            // Hidden letters still draw their colored tile; only the character is left out.
            if (revealed) {
                // The text uses weight 700 over the given style and is colored with textColor, so
                // dimming reaches the glyph as well.
                Text(
                    letter.char.toString(),
                    style = textStyle.copy(color = textColor, fontWeight = FontWeight(700)),
                )
            }
        }
    } else {
        // An empty slot is drawn as an outline only.
        Box(
            Modifier.clip(shape).border(2.dp, SolidColor(colors.outline), shape).size(size),
            contentAlignment = Alignment.Center,
        ) {}
    }
}

/**
 * A row of letter tiles across the full width, laid out by [LetterRow]'s content with [spacing]
 * between the tiles. The dimmed argument is not used: every tile is drawn undimmed.
 */
@Composable
fun LetterRow(
    modifier: Modifier,
    revealed: Boolean = true,
    dimmed: Boolean = false,
    textStyle: TextStyle = MaterialTheme.typography.headlineMedium,
    spacing: Dp = Dp(DimensDefaults.LocalDimens.current.xSmallSpacing),
    shape: Shape = RoundedCornerShape(8),
    letters: List<Letter>,
) {
    val content = LetterRow(spacing, letters, revealed, false, textStyle, shape)
    BoxWithConstraints(modifier.fillMaxWidth(1.0f), contentAlignment = Alignment.Center) {
        content(this)
    }
}
