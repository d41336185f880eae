package com.ralvolia.kmp.games.sudoku.ui.screens.board

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.util.AppUtils
import org.jetbrains.compose.resources.painterResource
import androidx.compose.ui.graphics.Color
import app.di.AdUnitIds
import com.ralvolia.kmp.games.foundation.ui.components.loading.AdLoadingDialog
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import overlays.Overlays
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import app.analytics2.AnalyticsTracker
import app.ui.theme.MaterialColorSchemes
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.getGameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.components.ErrorContent
import com.ralvolia.kmp.games.foundation.ui.components.ThemeSelectionDialog
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.sudoku.model.GameInputMode
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.components.BoardContent
import com.ralvolia.kmp.games.sudoku.ui.components.GameEndDialogContent
import com.ralvolia.kmp.games.sudoku.ui.components.MistakesAndDifficultyRow
import com.ralvolia.kmp.games.sudoku.ui.components.NumberPad
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuActionsList
import com.ralvolia.kmp.games.sudoku.ui.components.playWinHaptics
import com.ralvolia.kmp.games.sudoku.ui.components.ResultCard
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuBoard
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuCallback
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuWinDialog
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.takeWhile
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.ImageBitmap
import timeformat.TimeFormatter
import com.ralvolia.kmp.games.sudoku.utils.stopwatchFlow
import org.jetbrains.compose.resources.DrawableResource
import sudokures.SudokuDrawables
import timeformat.formatGameTimer
import ui.actions.SwitchLambda

/**
 * The game screen's body, as SudokuGameScreen hands it its state (written from that call; its
 * lowered form is SudokuScreenContentLambda, whose board SudokuGameBoard.SudokuBoard exists
 * nowhere): the error view, the loading indicator, or the board with its timer, mistakes row,
 * number pad and input-mode buttons, and over it the Game Over dialog of a lost game, the result
 * card and win dialog of a won one, the rewarded ad while showPauseDialog is set,
 * its loading overlay while showRewardDialog is set, the toast, and the info dialog while
 * isRewardPending is set; then the back handler, and the theme dialog while showSettingsSheet is
 * set. The board's events go to onSecond (the view model's onEvent). The flags are the lowered
 * form's by their places in the call: its showRewardedAd, showAdLoading and infoDialogState (the
 * screen's two remembered states, pendingReward and isRewardPending, are its rewardTypeState and
 * infoDialogState).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
internal fun SudokuGameContent(
    navigator: Navigator?,
    screen: SudokuGameScreen,
    viewModel: GameViewModel,
    showSettingsSheet: Boolean,
    preferences: PreferencesState,
    preferencesViewModel: PreferencesViewModel,
    setShowSettingsSheet: (Boolean) -> Unit,
    isError: Boolean,
    isLoading: Boolean,
    debugOptions: DebugModeState,
    setShowPauseDialog: (Boolean) -> Unit,
    hapticFeedback: HapticFeedback,
    showPauseDialog: Boolean,
    adsManager: AdComposables,
    setShowRewardDialog: (Boolean) -> Unit,
    setToast: (NoticeData?) -> Unit,
    showRewardDialog: Boolean,
    toast: NoticeData?,
    game: SudokuGame,
    pendingReward: RewardType?,
    onPendingRewardChange: (RewardType?) -> Unit,
    rewardType: () -> String,
    isRewardPending: Boolean,
    onRewardPendingChange: (Boolean) -> Unit,
    onSecond: (BoardEvent) -> Unit,
    onSaveGame: () -> Unit,
) {
    if (isError) {
        // Error is checked before loading, so when both are set only the error view shows.
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
            ErrorContent(
                confirmBtnColor = MaterialTheme.colorScheme.error,
                lightColorScheme = MaterialColorSchemes.lightScheme,
                darkColorScheme = MaterialColorSchemes.darkScheme,
                onConfirm = remember(viewModel) { SudokuScreenAction(viewModel, 0) } as () -> Unit,
                onCancel = remember(navigator) { SudokuScreenAction(navigator, 3) } as () -> Unit,
            )
        }
    } else if (isLoading) {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(80.dp), color = MaterialTheme.colorScheme.inverseSurface)
        }
    } else {
        // Each tick of the clock hands the view model the total seconds (TimeUpdateEvent).
        val running = game.isClockRunning()
        LaunchedEffect(running) {
            if (running) {
                val start = game.elapsedTimeInSeconds
                // A tick that comes after the game has stopped, before this effect is cancelled, is
                // dropped: its TimeUpdateEvent would clear the game just saved and move its time on.
                stopwatchFlow(1000L).takeWhile { viewModel.game.value.isClockRunning() }
                    .collect { onSecond(TimeUpdateEvent(start + (it / 1000).toInt())) }
            }
        }
        // A won game buzzes three times.
        LaunchedEffect(game.hasWon) { if (game.hasWon) playWinHaptics(hapticFeedback) }
        // Leaving the screen (ON_PAUSE) saves the game, then toggles its pause (SwitchLambda kind 6,
        // like PauseEventObserver, with the screen's saveGame and onEvent).
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) { SwitchLambda(lifecycleOwner, onSaveGame, onSecond, 6).invoke(this) as DisposableEffectResult }
        // The board event that waits on the rewarded ad (a hint, or the retry after a loss).
        val pendingEvent = remember { mutableStateOf<BoardEvent?>(null) } as MutableState<BoardEvent>
        // The board's handler (SudokuBoardLambda mode 0): a hint spends one of the user's hints
        // (none with infinite power); with none left it keeps the hint pending and asks for the
        // rewarded ad, as it does for the second chance after a loss (DeleteEvent).
        val preferencesState = rememberUpdatedState(preferences)
        val onBoardEvent = remember(debugOptions, preferencesViewModel, viewModel) {
            SudokuBoardLambda(preferencesState, { show: Boolean ->
                onPendingRewardChange(if (pendingEvent.value == DeleteEvent) RetryGameReward else HintReward)
                setShowPauseDialog(show)
            }, viewModel, debugOptions, preferencesViewModel, pendingEvent)
        }
        Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(game.elapsedTimeInSeconds.formatGameTimer())
                TextButton(onClick = { onSecond(TogglePlayPauseEvent.INSTANCE) }) { Text(if (game.isPaused) "\u25B6" else "II") }
                // The board's info and theme actions (ScreenToggleAction kind 0: a long-press buzz,
                // then the info dialog; BooleanCallbackAction kind 0: the theme dialog).
                IconButton(onClick = { hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress); onRewardPendingChange(true) }) { Icon(Icons.Filled.Info, "info") }
                IconButton(onClick = { setShowSettingsSheet(true) }) { Icon(painterResource(AppUtils.getResourceValueS()), "theme") }
            }
            MistakesAndDifficultyRow(game)
            // BoardContent sizes its column to the smaller side and its cells to a ninth of it, but
            // stacks 18dp more than that side (1dp between its nine rows and two band gaps, and the
            // two 4dp gaps): in a square the last rows overlap. It gets the width, and the width
            // plus 18dp as height, also as its least size, which its column's size then takes.
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                BoxWithConstraints(Modifier.size(maxWidth, maxWidth + 18.dp), propagateMinConstraints = true) {
                    BoardContent(game, { onSecond(SetSelectionEvent(it)) }, MaterialTheme.typography.bodyLarge, 4.dp, 4.dp)
                }
            }
            NumberPad(game.missingNumbersWithCounts, hapticFeedback) { onSecond(SetNumberEvent(it)) }
            val hints = preferences.userData?.getGameAction(Game.ID.SUDOKU, GameAction.Type.HINT)
            SudokuActionsList(gameState = game, debugModeState = debugOptions, ownGameAction = hints, onAction = { mode ->
                when (mode) {
                    // The pad switches between placing numbers and taking notes.
                    GameInputMode.Selection, GameInputMode.NoteTaking -> if (game.inputMode != mode) onSecond(NumberPadAction)
                    GameInputMode.Erase -> onSecond(UndoAction)
                    GameInputMode.Hint -> onBoardEvent(InfoEvent)
                }
            })
        }
        if (game.hasLost) {
            // Trying again is the second chance after the rewarded ad ("retry_game"): its reward
            // replays DeleteEvent, which takes one mistake back; a new game goes back to the home
            // screen, where one is picked.
            GameEndDialogContent(onTryAgain = { onBoardEvent(DeleteEvent) }, onNewGame = { navigator?.pop() })
        }
        val win = viewModel.win.collectAsState().value
        if (game.hasWon && win != null) {
            // The won game's results: the result card (the board, then the difficulty, the solved
            // count and the time) is captured as the picture that share sends (SudokuCallback
            // kind 0); over it the win dialog, whose Ok leaves the game and goes back (kind 2).
            val time = TimeFormatter.formatSeconds(game.elapsedTimeInSeconds)
            val resultImage = remember { mutableStateOf<ImageBitmap?>(null) }
            ResultCard(game.difficulty, time, win.second, { SudokuBoard(Modifier, game = game) {} }) { resultImage.value = it }
            val scope = rememberCoroutineScope()
            Box(Modifier.align(Alignment.Center)) {
                SudokuWinDialog(
                    newBest = win.first,
                    backToMenuAction = remember(navigator, onSecond) { SudokuCallback(2, navigator, onSecond) },
                    difficulty = game.difficulty,
                    time = time,
                    completed = win.second,
                    shareResult = remember(scope) { SudokuCallback(0, scope, resultImage) },
                )
            }
        }
        if (showPauseDialog) {
            // The rewarded ad for the pending hint or retry: the loading overlay shows from its
            // request until the ad shows; its reward clears both flags and replays the pending
            // board event, a failure or a close clears them with a notice.
            adsManager.RewardAd(
                Modifier.fillMaxSize(),
                AdUnitIds.getAdUnitId(AdUnitKey.REWARDED_MINIGAMES),
                screen.getScreenName(),
                rewardType(),
                remember(setShowRewardDialog) { BooleanCallbackAction(setShowRewardDialog, 1) } as () -> Unit,
                remember(setShowPauseDialog, setShowRewardDialog, viewModel) {
                    WordPuzzleScreenAction(0, setShowPauseDialog, setShowRewardDialog, viewModel, pendingEvent)
                } as (Int, String) -> Unit,
                remember(setShowPauseDialog, setShowRewardDialog, setToast) {
                    ToastAction(setShowPauseDialog, setShowRewardDialog, setToast, 0)
                } as (String) -> Unit,
                remember(setShowPauseDialog, setShowRewardDialog, setToast) {
                    ToastAction(setShowPauseDialog, setShowRewardDialog, setToast, 1)
                } as (Boolean) -> Unit,
                remember(setShowRewardDialog) { BooleanCallbackAction(setShowRewardDialog, 2) } as () -> Unit,
            )
        }
        if (showRewardDialog) {
            // Blocks the board while the ad loads; its content (SudokuGameScreenSingletons'
            // loadingContent) is not in the tree.
            AdLoadingDialog(
                Modifier.fillMaxSize().clickable {},
                Color(0xFF8BC34A),
                Color(0xFFE0E0E0),
                10,
                3000,
                onDismiss = {},
            )
        }
        // The notice of the ad's result, at the bottom until it times out.
        Overlays.ToastHost(
            Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            toast,
        ) { setToast(null) }
        // The info dialog; its close clears the flag (SudokuScreenAction kind 2).
        Overlays.InfoDialog(isRewardPending) { onRewardPendingChange(false) }
        }
    }
    // The back press tracks the screen, saves the game and goes back (BottomSheetBackCallback kind 2).
    BackHandler {
        AnalyticsTracker.instance.trackBack(screen.getScreenName())
        onSaveGame()
        navigator?.pop()
    }
    if (showSettingsSheet) {
        ThemeSelectionDialog(
            lightColorScheme = MaterialColorSchemes.lightScheme,
            darkColorScheme = MaterialColorSchemes.darkScheme,
            currentTheme = ThemeLabel.fromDisplayName(preferences.theme),
            lightThemeImage = SudokuDrawables.lightThemePreview.value as DrawableResource,
            darkThemeImage = SudokuDrawables.darkThemePreview.value as DrawableResource,
            onThemeSelected = ThemeSelectedHandler(preferencesViewModel),
            onDismiss = { setShowSettingsSheet(false) },
        )
    }
}

/** The game's clock runs while the game is neither paused nor over. */
private fun SudokuGame.isClockRunning() = !isPaused && !hasWon && !hasLost
