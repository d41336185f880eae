package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame
import com.ralvolia.kmp.games.wordpuzzle.ui.components.LetterTile
import org.jetbrains.compose.resources.stringResource
import wordpuzzleresources.Res
import wordpuzzleresources.home

/**
 * The word puzzle board that WordPuzzleScreen shows: the six rows of the game, the keyboard of its
 * keys (a tap types the letter into the current row), delete and submit, and the result dialog
 * once the game is won or lost. Written from its one caller; the parameters it does not read yet
 * (ads, hints, bombs, sharing) are the caller's.
 */
@Composable
internal fun WordPuzzleGameContent(
    showShareDialog: Boolean,
    prefsState: PreferencesState,
    prefsViewModel: PreferencesViewModel,
    onShowShareDialogChange: (Boolean) -> Unit,
    showClearGameDialog: Boolean,
    viewModel: WordPuzzleScreenViewModel,
    showRewardedDialog: Boolean,
    showWinDialog: Boolean,
    isRandom: Boolean,
    adComposables: AdComposables,
    onShowLoseDialogChange: (Boolean) -> Unit,
    onShowWinDialogChange: (Boolean) -> Unit,
    showLoseDialog: Boolean,
    platformService: HapticFeedback,
    isAdLoading: Boolean,
    onAdLoadingChange: (Boolean) -> Unit,
    verticalPadding: Dp,
    state: WordPuzzleGame,
    horizontalPadding: Dp,
    devToolsData: DebugModeState,
    hintAction: GameAction?,
    rewardType: GameAction.Type?,
    onRewardTypeChange: (GameAction.Type?) -> Unit,
    rewardTypeName: String,
    imageBitmap: MutableState<ImageBitmap?>,
    currentRow: List<Letter?>,
    message: String?,
    bombAction: GameAction?,
    toast: NoticeData?,
    onToastChange: (NoticeData?) -> Unit,
    onBack: () -> Unit,
    onDelete: () -> Unit,
    onSubmit: () -> Unit,
    onShareDialogClose: () -> Unit,
    onShare: (String) -> Unit,
    onCloseDialog: () -> Unit,
) {
    // A finished game opens its result dialog.
    LaunchedEffect(state.hasWon, state.hasLost) {
        if (state.hasWon) onShowWinDialogChange(true)
        if (state.hasLost) onShowLoseDialogChange(true)
    }
    val onLetter = remember(viewModel) { LetterEventHandler(viewModel, 2) }
    val shape = RoundedCornerShape(8)
    Column(
        Modifier.fillMaxSize().padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        listOf(state.firstRow, state.secondRow, state.thirdRow, state.fourthRow, state.fifthRow, state.sixthRow)
            .forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    for (i in 0 until 5) {
                        LetterTile(row.getOrNull(i), 48.dp, true, false, MaterialTheme.typography.headlineMedium, shape)
                    }
                }
            }
        state.rowsOfKeys.forEach { keys ->
            Row {
                keys.forEach { key ->
                    TextButton(onClick = { if (!state.hasWon && !state.hasLost) onLetter(key) }) {
                        Text(key.char.uppercase())
                    }
                }
            }
        }
        Row {
            IconButton(onClick = onDelete) { Icon(Icons.AutoMirrored.Filled.Backspace, "delete") }
            IconButton(onClick = onSubmit) { Icon(Icons.Filled.Check, "submit") }
        }
    }
    if (showWinDialog || showLoseDialog) {
        AlertDialog(
            onDismissRequest = onCloseDialog,
            confirmButton = { TextButton(onClick = onCloseDialog) { Text(stringResource(Res.string.home)) } },
            text = { Text(state.word.uppercase()) }
        )
    }
}
