package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.di.AdUnitIds
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.ui.components.ErrorContent
import com.ralvolia.kmp.games.foundation.ui.components.loading.AdLoadingDialog
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import com.ralvolia.kmp.games.sudoku.ui.screens.board.ToastAction
import com.ralvolia.kmp.games.sudoku.ui.screens.board.WordPuzzleScreenAction
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame
import com.ralvolia.kmp.games.wordpuzzle.ui.components.BombButton
import com.ralvolia.kmp.games.wordpuzzle.ui.components.HintButton
import com.ralvolia.kmp.games.wordpuzzle.ui.components.LetterTile
import com.ralvolia.kmp.games.wordpuzzle.ui.components.LossIndicator
import com.ralvolia.kmp.games.wordpuzzle.ui.components.RowSelector
import com.ralvolia.kmp.games.wordpuzzle.ui.components.SubmitButton
import com.ralvolia.kmp.games.wordpuzzle.ui.components.WordPuzzleWinIndicator
import java.util.Locale
import org.jetbrains.compose.resources.stringResource
import overlays.Overlays
import theme.ColorSchemes
import wordpuzzleresources.Res
import wordpuzzleresources.word_puzzle_title

/**
 * The word puzzle board that WordPuzzleScreen shows: the six rows of the game, the keyboard of its
 * keys (a tap types the letter into the current row), delete, the hint, submit and bomb buttons,
 * and, once the game is won or lost, the played rows' card that is shared as a picture and the win
 * or loss dialog. A hint or bomb that has run out, or the loss dialog's retry, asks for the
 * rewarded ad (showRewardedDialog), whose loading overlay shows while isAdLoading is set, and the
 * ad's result notice (toast) shows at the bottom, as the screen's lowered ScreenContentLambda
 * draws them. While showClearGameDialog is set the puzzle could not be had, and the games' error
 * card shows in place of the board. Written from its one caller; the parameter it does not read
 * yet (showShareDialog, where the lowered class takes its theme dialog's flag) is the caller's.
 */
@Suppress("UNCHECKED_CAST")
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
    if (showClearGameDialog) {
        // The puzzle could not be had (the view model's dirty flag, where the lowered
        // ScreenContentLambda takes its error state): the games' error card, whose retry loads it
        // again (RefreshDataAction kind 0) and whose cancel goes back.
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
            ErrorContent(
                confirmBtnColor = MaterialTheme.colorScheme.error, lightColorScheme = ColorSchemes.lightScheme,
                darkColorScheme = ColorSchemes.darkScheme, onConfirm = remember(viewModel) { RefreshDataAction(viewModel, 0) } as () -> Unit,
                onCancel = onBack,
            )
        }
        return
    }
    // A finished game opens its result dialog; the loss dialog shows while the game is lost (a
    // retry's reward revives it).
    LaunchedEffect(state.hasWon, state.hasLost) {
        if (state.hasWon) onShowWinDialogChange(true)
        onShowLoseDialogChange(state.hasLost)
    }
    val onLetter = remember(viewModel) { LetterEventHandler(viewModel, 2) }
    val shape = RoundedCornerShape(8)
    // The rewarded ad's flag, and the reward that it is asked for (null for a retry).
    val setShowRewarded = remember(viewModel) { { show: Boolean -> viewModel.mutableShowRewardedDialog.value = show } }
    val wantedReward = remember { mutableStateOf<GameAction.Type?>(null) }
    Box(Modifier.fillMaxSize()) {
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
            // Submit is live once the row holds five typed letters that make a word of the
            // dictionary, as the screen's SubmitButtonContent decides.
            val dictionary by viewModel.letters.collectAsState()
            val guess = currentRow.takeIf { it.size == 5 && it.all { letter -> letter != null } }
                ?.joinToString("") { it!!.char.toString() }?.lowercase(Locale.ROOT)
            val isFilled = currentRow.count { it?.keyState == KeyState.KEY || it?.keyState == KeyState.CORRECT } == 5
            // The hint and the bomb run UseItemAction, as the screen's ItemActionButton and
            // ItemActionButtonContent do; what it writes to its states (the reward wanted when the
            // item has run out, a notice) goes on to the screen, and running out asks for the ad.
            val preferences = remember { mutableStateOf(prefsState) }.apply { value = prefsState }
            val notice = remember { mutableStateOf<NoticeData?>(null) }
            LaunchedEffect(wantedReward.value) { onRewardTypeChange(wantedReward.value) }
            LaunchedEffect(notice.value) { notice.value?.let { onToastChange(it); notice.value = null } }
            val onHint = remember(viewModel, devToolsData, prefsViewModel) {
                UseItemAction(preferences, viewModel, devToolsData, prefsViewModel, setShowRewarded, wantedReward, notice)
            }
            val onBomb = remember(viewModel, devToolsData, prefsViewModel) {
                UseItemAction(viewModel, preferences, devToolsData, prefsViewModel, setShowRewarded, wantedReward, notice)
            }
            val quantity = { action: GameAction? -> if (devToolsData.infinitePower) "∞" else (action?.count ?: 0).toString() }
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onDelete) { Icon(Icons.AutoMirrored.Filled.Backspace, "delete") }
                HintButton(Modifier.semantics { contentDescription = "hint" }, quantity(hintAction), onHint)
                SubmitButton(Modifier.semantics { contentDescription = "submit" }, guess != null && guess in dictionary, isFilled, onSubmit)
                BombButton(Modifier.semantics { contentDescription = "bomb" }, quantity(bombAction), onBomb)
            }
            // The finished game's rows, drawn into the picture that the win dialog's share sends
            // (the screen's ScreenLambda kind 3).
            if (state.hasWon || state.hasLost) {
                val onCaptured = remember(imageBitmap) { LetterEventHandler(imageBitmap, 1) }
                RowSelector(state.firstRow, state.secondRow, state.thirdRow, state.fourthRow, state.fifthRow, state.sixthRow, onCaptured)
            }
        }
        if (showRewardedDialog) {
            // The overlay shows from the ad's request until it shows; its reward clears both flags
            // and gives the wanted item (a retry revives the lost game), a failure or a close clears
            // them with a notice.
            adComposables.RewardAd(
                Modifier.fillMaxSize(),
                AdUnitIds.getAdUnitId(AdUnitKey.REWARDED_MINIGAMES),
                WordPuzzleScreen.NAME,
                rewardTypeName,
                remember(onAdLoadingChange) { BooleanCallbackAction(onAdLoadingChange, 1) } as () -> Unit,
                remember(viewModel, onAdLoadingChange) {
                    WordPuzzleScreenAction(1, setShowRewarded, onAdLoadingChange, viewModel, wantedReward)
                } as (Int, String) -> Unit,
                remember(onAdLoadingChange, onToastChange) { ToastAction(setShowRewarded, onAdLoadingChange, onToastChange, 0) } as (String) -> Unit,
                remember(onAdLoadingChange, onToastChange) { ToastAction(setShowRewarded, onAdLoadingChange, onToastChange, 1) } as (Boolean) -> Unit,
                remember(onAdLoadingChange) { BooleanCallbackAction(onAdLoadingChange, 2) } as () -> Unit,
            )
        }
        if (isAdLoading) {
            AdLoadingDialog(Modifier.fillMaxSize().clickable {}, Color(0xFF8BC34A), Color(0xFFE0E0E0), 10, 3000, onDismiss = {})
        }
        Overlays.ToastHost(Modifier.align(Alignment.BottomCenter).padding(start = 16.dp, end = 16.dp, bottom = 8.dp), toast) { onToastChange(null) }
    }
    if (showWinDialog) {
        val shareText = stringResource(Res.string.word_puzzle_title)
        WordPuzzleWinIndicator(
            state.word.uppercase(), state.firstRow, state.secondRow, state.thirdRow, state.fourthRow, state.fifthRow,
            state.sixthRow, onDismissRequest = onCloseDialog, onShareClicked = { onShare(shareText) }
        )
    } else if (showLoseDialog) {
        // Retry clears the pending reward, which the screen reads as a retry (its getRewardType),
        // and asks for the rewarded ad (ScreenDismissAction kind 0, as LettersContent builds it).
        LossIndicator(
            state.firstRow, state.secondRow, state.thirdRow, state.fourthRow, state.fifthRow, state.sixthRow,
            onDismissRequest = onCloseDialog,
            onRetryClicked = remember(viewModel) { ScreenDismissAction(setShowRewarded, wantedReward, 0) } as () -> Unit
        )
    }
}
