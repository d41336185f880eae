package com.ralvolia.kmp.games.wordpuzzle.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.games.foundation.data.models.Letter

/**
 * The played rows of a game, small, as the result dialogs and the shared card show them, through
 * [LetterGrid]. With [isLastRow] only the rows that were played are drawn; without it an unplayed
 * row shows as five empty slots.
 */
@Composable
fun KeyBoardKeys(
    isLastRow: Boolean,
    animateBorder: Boolean,
    firstRow: List<Letter?>,
    secondRow: List<Letter?>,
    thirdRow: List<Letter?>,
    fourthRow: List<Letter?>,
    fifthRow: List<Letter?>,
    sixthRow: List<Letter?>,
) {
    val row = { letters: List<Letter?> -> if (isLastRow) letters else letters.ifEmpty { List(5) { null } } }
    LetterGrid(
        Modifier, MaterialTheme.typography.labelMedium, RoundedCornerShape(4.dp), 24.dp, 0.dp, animateBorder,
        row(firstRow), row(secondRow), row(thirdRow), row(fourthRow), row(fifthRow), row(sixthRow),
    )
}

/**
 * One row of [LetterGrid]: a tile of [boxSize] for each letter (a null one is an empty slot), with
 * a quarter of a tile between them; with [animateBorder] the tiles take an outline, which
 * animates in and out as the flag changes.
 */
@Composable
fun LetterRow(
    modifier: Modifier,
    animateBorder: Boolean,
    textStyle: TextStyle,
    boxSize: Dp,
    shape: RoundedCornerShape,
    letters: List<Letter?>,
) {
    val borderWidth by animateDpAsState(if (animateBorder) 2.dp else 0.dp)
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(boxSize / 4)) {
        letters.forEach { letter ->
            Row(Modifier.border(borderWidth, MaterialTheme.colorScheme.primary, shape)) {
                LetterTile(letter, boxSize, true, false, textStyle, shape)
            }
        }
    }
}
