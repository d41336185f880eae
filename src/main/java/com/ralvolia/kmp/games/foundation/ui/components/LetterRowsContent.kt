/*
 * Lays out a keyboard-like grid in which each inner list of Letter becomes a centered row of
 * LetterKey. When onExtraClick is given, the last row also gets a leading spacer and a trailing
 * IconKey. invoke must be called with a BoxWithConstraintsScope, whose maxWidth sizes every key so
 * that the longest row fills it. Each key's click goes through a LetterClickHandler or
 * ClickActionWrapper, remembered per key, which carries the enabled flag and the HapticFeedback
 * instance along with the callback.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.DrawableResource

import com.ralvolia.kmp.games.foundation.data.models.KeyColors
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.models.ShadowLayouts

import androidx.compose.ui.hapticfeedback.HapticFeedback

/**
 * Most fields are forwarded untouched to LetterKey and IconKey. textStyle reaches only LetterKey,
 * while buttonWidth, buttonHeight, buttonBackground and icon reach only the IconKey.
 */
class LetterRowsContent(
    private val rows: List<List<Letter>>,
    private val itemSpacing: Dp,
    private val onExtraClick: (() -> Unit)?,
    private val extraSpacing: Dp,
    private val rowSpacing: Dp,
    private val keySize: Dp,
    private val buttonWidth: Dp,
    private val buttonHeight: Dp,
    private val buttonBackground: Color,
    private val keyColors: KeyColors,
    private val keyBackground: Shape,
    private val shadowLayouts: ShadowLayouts,
    private val showHints: Boolean,
    private val isHighlighted: Boolean,
    private val icon: DrawableResource,
    private val isEnabled: Boolean,
    private val selectionState: HapticFeedback,
    private val textStyle: TextStyle,
    private val onLetterClick: (Letter) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: BoxWithConstraintsScope,
    ) {
        val maxWidth = scope.maxWidth
        // rows must hold at least one list, or maxOf throws NoSuchElementException. The longest
        // row sets a single key width for all rows. For example, maxWidth 360.dp, itemSpacing 4.dp
        // and a 10-key longest row give (360 - 36) / 10 = 32.4.dp per key, and shorter rows keep
        // that width and are centered.
        val maxKeys =
            rows.maxOf { it.size }
        // Width of one key so that the longest row fills the available width.
        val entrySize = (maxWidth - itemSpacing * (maxKeys - 1)) / maxKeys
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            for (rowIndex in rows.indices) {
                val row = rows[rowIndex]
                // Only the last row can be the extra row, and only when onExtraClick is non-null.
                // Otherwise the last row is laid out like every other row.
                val isExtraRow =
                    rowIndex == rows.lastIndex && onExtraClick != null
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // The leading width is held in a value because the extra key's width
                    // calculation subtracts it again below.
                    val extraWidth =
                        if (isExtraRow) {
                            extraSpacing
                        } else {
                            0.dp
                        }
                    if (isExtraRow) {
                        Spacer(modifier = Modifier.width(extraWidth))
                    }
                    for (letterIndex in row.indices) {
                        val letter = row[letterIndex]
                        // remember is keyed on every input the handler holds, so the handler is
                        // rebuilt only when one of them changes. If a caller passes a new
                        // onLetterClick lambda instance on each recomposition, every handler is
                        // rebuilt each time.
                        val letterClick =
                            remember(
                                isEnabled,
                                selectionState,
                                onLetterClick,
                                letter,
                            ) {
                                LetterClickHandler(isEnabled, selectionState, onLetterClick, letter)
                            }
                        LetterKey(
                            entrySize,
                            keySize,
                            letter,
                            textStyle,
                            keyColors,
                            keyBackground,
                            shadowLayouts,
                            showHints,
                            isHighlighted,
                            letterClick,
                        )
                        // Spacers go between letters. In the extra row, one also follows the last
                        // letter to separate it from the icon key.
                        if (letterIndex < row.lastIndex || isExtraRow) {
                            Spacer(modifier = Modifier.width(itemSpacing))
                        }
                    }
                    // The leading spacer, n letters, n spacers and the extra key add up to exactly
                    // maxWidth. For example, maxWidth 360.dp, extraSpacing 20.dp, 7 letters of
                    // 32.4.dp and itemSpacing 4.dp leave 360 - 20 - 226.8 - 28 = 85.2.dp for the
                    // extra key.
                    if (isExtraRow) {
                        // The extra key takes the width left over by the letter keys.
                        val extraKeyWidth =
                            maxWidth -
                                    extraWidth -
                                    entrySize * row.size -
                                    itemSpacing * row.size
                        val extraClick =
                            remember(
                                isEnabled,
                                selectionState,
                                onExtraClick,
                            ) {
                                // This handler is keyed like the letter handlers but without a
                                // letter, so it survives recompositions of the row until the
                                // enabled flag, the HapticFeedback or onExtraClick changes.
                                ClickActionWrapper(isEnabled, selectionState, onExtraClick, 0)
                            }
                        IconKey(
                            extraKeyWidth,
                            keySize,
                            buttonWidth,
                            buttonHeight,
                            buttonBackground,
                            keyColors,
                            keyBackground,
                            shadowLayouts,
                            showHints,
                            isHighlighted,
                            icon,
                            extraClick,
                        )
                    }
                }
                // Row gaps go only between rows, so the Column has no trailing space below the
                // last row.
                if (rowIndex < rows.lastIndex) {
                    Spacer(modifier = Modifier.height(rowSpacing))
                }
            }
        }
    }
}
