/*
 * Lays out one word of a letter grid as five equal tiles with fixed gaps, sized from the width the
 * enclosing BoxWithConstraints allows. Every tile gets the same highlight, reveal, text style and
 * shape flags, so a row shows one state for all its letters.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.ralvolia.kmp.games.foundation.data.models.Letter

/**
 * Holds only display inputs, so the row keeps no state of its own and recomputes its layout on
 * each call.
 */
class LetterRow(
    val spacing: Dp,
    val letters: List<Letter>,
    val highlighted: Boolean,
    val revealed: Boolean,
    val textStyle: TextStyle,
    val shape: Shape,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Five tiles share the width left after four spacers
        val tileWidth = (scope.maxWidth - spacing * 4) / 5
        val modifier = Modifier
        // With maxWidth 300.dp and spacing 8.dp each tile is (300 − 32) / 5 = 53.6.dp; if spacing
        // * 4 exceeds maxWidth the width goes negative.
        Row {
            // getOrNull lets a list shorter than five still draw all five tiles, passing null for
            // empty slots; letters past the fifth are never drawn.
            LetterTile(letters.getOrNull(0), tileWidth, highlighted, revealed, textStyle, shape)
            Spacer(modifier.width(spacing))
            LetterTile(letters.getOrNull(1), tileWidth, highlighted, revealed, textStyle, shape)
            Spacer(modifier.width(spacing))
            LetterTile(letters.getOrNull(2), tileWidth, highlighted, revealed, textStyle, shape)
            Spacer(modifier.width(spacing))
            LetterTile(letters.getOrNull(3), tileWidth, highlighted, revealed, textStyle, shape)
            Spacer(modifier.width(spacing))
            LetterTile(letters.getOrNull(4), tileWidth, highlighted, revealed, textStyle, shape)
        }
    }
}
