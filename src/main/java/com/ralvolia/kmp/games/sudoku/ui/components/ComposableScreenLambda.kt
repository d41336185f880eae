/*
 * Composable functions that turn state and callbacks handed in by a caller into calls on other UI
 * components. One builds the Sudoku bottom bar from the current input mode and an app-launch
 * action. One shows a BranoLin win panel once the game is won. One lays out a centered word-puzzle
 * solution. None of them keeps state of its own: they read the State holders they are given and
 * pass callbacks on, so the caller owns the state and the navigation.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import apps.AppsLaunchState
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.screens.board.GameAction
import com.ralvolia.kmp.games.branolin.ui.components.WinIndicator
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameScreenModel
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameState
import com.ralvolia.kmp.games.wordpuzzle.ui.components.LetterGrid
import jumble.Res
import jumble.date_prefix
import jumble.date_suffix
import jumble.date_unknown
import jumble.summary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import puzzle.Res as PuzzleRes
import puzzle.answer_label
import puzzle.number_label
import app.ui.theme2.DimensDefaults.LocalDimens

@Composable
fun SudokuBottomBarContent(
    game: SudokuGame,
    onAction: (GameAction) -> Unit,
    appsLaunchState: AppsLaunchState,
    navigator: Navigator,
    onExit: () -> Unit,
    onInputModeChange: (Int) -> Unit,
    onGameCompleted: () -> Unit,
    inputModeState: State<Int>,
) {
    // Reading .value here subscribes this composable to inputModeState, so a change of mode
    // recomposes the bar with the new Int.
    val inputMode = inputModeState.value
    // The launch action is wrapped in a lambda so appsLaunchState.launch runs only when the bar
    // invokes it, not during composition.
    SudokuBottomBar(
        null,
        game,
        onAction,
        { appsLaunchState.launch(navigator, onExit) },
        onInputModeChange,
        onGameCompleted,
        inputMode
    )
}

@Composable
fun BranoLinWinContent(
    showLunchWinAnimation: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    screenModel: BranoLinGameScreenModel,
    puzzleId: String,
    navigator: Navigator,
    wjState: MutableState<BranoLinGameState>,
    winAnimationSummaryHintLevel: MutableState<Int>,
    summaryState: MutableState<String?>,
) {
    // Nothing is emitted until hasWon is true; until then this composable renders no content at
    // all.
    if (wjState.value.hasWon) {
        // This write runs on every composition while the game stays won, so the flag is true
        // whenever the panel is visible.
        showLunchWinAnimation.value = true
        val date = buildAnnotatedString {
            val puzzleDate = wjState.value.date
            puzzleDate?.let {
                // The month name is cut to three letters and the whole string is uppercased, e.g.
                // month DECEMBER and day 7 give DEC 7, followed by a comma and the year.
                val formattedDate = "${it.month.name.take(3)} ${it.dayOfMonth}, ${it.year}".uppercase()
                append(stringResource(Res.string.date_prefix))
                // Only the date part gets the inverseSurface colour; the prefix and suffix keep
                // the surrounding text style.
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.inverseSurface)) {
                    append(formattedDate)
                }
                append(stringResource(Res.string.date_suffix))
            } ?: append(stringResource(Res.string.date_unknown))
        }
        // The summary string is resolved here because stringResource is composable and cannot be
        // called inside the non-composable share lambda.
        val summary = stringResource(Res.string.summary)
        WinIndicator(
            theme = wjState.value.theme,
            wrongAttempts = wjState.value.wrongAttempts,
            date = date,
            hintsUsed = winAnimationSummaryHintLevel.value,
            onShareClick = { coroutineScope.launch { summaryState.value = summary } },
            onExitClick = { screenModel.onExit(puzzleId, navigator) }
        )
    }
}

@Composable
fun WordPuzzleSolutionContent(
    no: String,
    contentLetterGroupsBackup: List<List<Char>>,
    words: List<String>,
    groupedLettersInProgress: List<List<Char?>>,
    letterGroups: List<List<Char>>,
    selectedLetterOrgXY: List<Int>?,
    formedLetters: List<Char>,
    answer: String,
) {
    // Items are stacked and centered in this order: number label, number, letter grid, answer
    // label, answer.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(LocalDimens.current.mediumSpacing))
        Text(
            text = stringResource(PuzzleRes.string.number_label),
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = no,
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.colorScheme.tertiary,
                fontSize = 24.sp,
                fontWeight = FontWeight(800),
                textAlign = TextAlign.Center,
                lineHeight = 32.sp
            )
        )
        Spacer(Modifier.height(LocalDimens.current.smallSpacing))
        // The grid takes 60% of the available width; the remaining positional arguments go to
        // LetterGrid as given.
        LetterGrid(
            Modifier.fillMaxWidth(0.6f),
            MaterialTheme.typography.bodySmall,
            RoundedCornerShape(4),
            3,
            8,
            true,
            contentLetterGroupsBackup,
            words,
            groupedLettersInProgress,
            letterGroups,
            selectedLetterOrgXY,
            formedLetters
        )
        Spacer(Modifier.height(LocalDimens.current.smallSpacing))
        Text(
            text = stringResource(PuzzleRes.string.answer_label),
            style = MaterialTheme.typography.bodySmall.copy(
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = answer,
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.colorScheme.primary,
                fontSize = 24.sp,
                fontWeight = FontWeight(800),
                textAlign = TextAlign.Center,
                lineHeight = 32.sp
            )
        )
    }
}
