package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import app.ui.theme2.DimensDefaults

/**
 * The nine number buttons in a full-width flow of at most five a row; each shows how many of its
 * number are still to place, and a used-up number does not react to a click.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NumberPad(
    counts: Map<Int, Int>,
    hapticFeedback: HapticFeedback,
    onNumberClick: (Int) -> Unit,
) {
    val dimens = DimensDefaults.LocalDimens.current
    // Horizontal and vertical gaps both use smallerSpacing.
    FlowRow(
        modifier = Modifier.fillMaxWidth(1.0f),
        horizontalArrangement = Arrangement.spacedBy(dimens.smallerSpacing.dp, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(dimens.smallerSpacing.dp, Alignment.CenterVertically),
        maxItemsInEachRow = 5,
    ) {
        // Always nine buttons, even when counts is empty.
        for (i in 1..9) {
            val count = counts[i]
            // 9 minus the placed count, e.g. count 7 gives 2; a missing entry gives 0,
            // and counts of 9 or more give 0 or less, which disables the number.
            val remaining = count?.let { 9 - it } ?: 0
            val enabled = remaining > 0
            // Rebuilt when enabled, the haptics, onNumberClick or i change; otherwise the
            // stored action is reused.
            val onClick = remember(enabled, hapticFeedback, onNumberClick, i) {
                {
                    if (enabled) {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onNumberClick(i)
                    }
                }
            }
            NumberPadButton(number = i.toString(), numberRemaining = remaining.toString(), onClick = onClick)
        }
    }
}
