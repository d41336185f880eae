/*
 * Renders the missing-numbers section as an item of a lazy list, using the counts from
 * game.missingNumbersWithCounts and passing each tapped number to onNumberSelected. The
 * isContentWide flag chooses the height of the spacer below the section.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import app.ui.theme2.DimensDefaults.LocalDimens

@Composable
fun LazyItemScope.MissingNumbersLazyItem(game: SudokuGame, onNumberSelected: (Int) -> Unit, isContentWide: Boolean) {
    val missingNumberCounts = game.missingNumbersWithCounts
    // Both branches draw the same section; they differ only in the spacer height,
    // mediumLargerSpacing for wide content and smallerSpacing otherwise.
    if (isContentWide) {
        MissingNumbersSection(missingNumbersWithCounts = missingNumberCounts, onClicked = { number -> onNumberSelected(number) })
        Spacer(Modifier.height(LocalDimens.current.mediumLargerSpacing.dp))
    } else {
        MissingNumbersSection(missingNumbersWithCounts = missingNumberCounts, onClicked = { number -> onNumberSelected(number) })
        Spacer(Modifier.height(LocalDimens.current.smallerSpacing.dp))
    }
}
