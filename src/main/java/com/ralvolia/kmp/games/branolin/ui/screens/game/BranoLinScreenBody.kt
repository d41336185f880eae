package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import app.di.AdUnitIds
import app.games.challenge.DispatchingLambda
import app.ui.theme2.DimensDefaults.LocalDimens
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.games.branolin.ui.components.BranoLinScreen
import com.ralvolia.kmp.games.branolin.ui.components.HintButton
import com.ralvolia.kmp.games.branolin.ui.components.PausedOverlay
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.components.ErrorContent
import com.ralvolia.kmp.games.foundation.ui.components.ThemeSelectionDialog
import com.ralvolia.kmp.games.foundation.ui.components.collectGameSeconds
import com.ralvolia.kmp.games.foundation.ui.components.loading.AdLoadingDialog
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import kotlinx.coroutines.CoroutineScope
import overlays.Overlays
import theme.ColorSchemes
import timeformat.formatGameTimer
import wordjumbleresources.Res
import wordjumbleresources.theme_picker_background
import wordjumbleresources.theme_picker_image

/**
 * The BranoLin game's body as BranoLinGameScreen calls it: the games' error card when the puzzle
 * could not be had (loadingState), a progress indicator until it has loaded (dialogState), then
 * the top bar (BranoLinScreen, with the time played, which stands still while the game is paused
 * or won), the theme, the words found out of all, the word being spelled,
 * the letter keys (a tap selects or frees one), delete, the hint (HintClickAction, as the lowered
 * hint slot LivesCounterContent builds it) and submit (enabled while the word's length fits a
 * word left), under the pause overlay while the screen has been paused (isPaused); a won game
 * ends in a dialog that saves it and goes back. With no hint
 * left the hint asks for the rewarded ad (showRewardedAd), whose loading overlay shows while
 * showLoadingOverlay is set; its reward gives the hint, and its result notice (toastState) shows
 * at the bottom, as the lowered ScreenContentBody class beside it draws them.
 * The theme dialog shows while showBottomBar is set. Written from its one caller (that class
 * takes another, older set of arguments); the arguments it does not read yet (sharing, stats,
 * and what help shows) are the caller's.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ScreenContentBody(
    showBottomBar: Boolean,
    preferencesState: PreferencesState,
    preferencesHolder: PreferencesViewModel,
    onShowBottomBarChange: (Boolean) -> Unit,
    loadingState: Boolean,
    viewModel: BranoLinGameViewModel,
    navigator: Navigator,
    dialogState: Boolean,
    showRewardedAd: Boolean,
    screen: BranoLinGameScreen,
    adsHelper: AdComposables,
    onShowLoadingOverlayChange: (Boolean) -> Unit,
    onShowRewardedAdChange: (Boolean) -> Unit,
    onNoticeChange: (NoticeData?) -> Unit,
    showLoadingOverlay: Boolean,
    toastState: NoticeData?,
    wordState: BranoLinGame?,
    debugState: DebugModeState,
    gameAction: GameAction?,
    elapsedTime: Int,
    imageBitmap: MutableState<ImageBitmap?>,
    isPaused: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    gameName: String,
    hapticFeedback: HapticFeedback,
    showStatsDialog: MutableState<Boolean>,
    showHelpDialog: MutableState<Boolean>,
) {
    val game = wordState
    // The theme dialog, after any of the three views, while the top bar's theme button has it shown.
    if (showBottomBar) {
        ThemeSelectionDialog(
            lightColorScheme = ColorSchemes.lightScheme, darkColorScheme = ColorSchemes.darkScheme,
            currentTheme = ThemeLabel.fromDisplayName(preferencesState.theme),
            lightThemeImage = Res.drawable.theme_picker_image, darkThemeImage = Res.drawable.theme_picker_background,
            onThemeSelected = remember(preferencesHolder) { ThemeLetterLambda(preferencesHolder, 0) } as (ThemeLabel) -> Unit,
            onDismiss = { onShowBottomBarChange(false) },
        )
    }
    if (loadingState) {
        // The puzzle could not be had (the view model's processing flag): the games' error card,
        // whose retry loads it again (ScreenCallback kind 0) and whose cancel goes back.
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
            ErrorContent(
                confirmBtnColor = MaterialTheme.colorScheme.error, lightColorScheme = ColorSchemes.lightScheme,
                darkColorScheme = ColorSchemes.darkScheme, onConfirm = remember(viewModel) { ScreenCallback(viewModel, 0) } as () -> Unit,
                onCancel = { navigator.pop() },
            )
        }
        return
    }
    // Until the puzzle has loaded (the view model's interactive flag), a lone progress indicator.
    if (dialogState || game == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    // The time played, in the top bar and the pause overlay: the games' second ticker counts while
    // the game is neither paused nor won, into the view model's elapsed time, which the win and
    // resume events report (the lowered top bar's timer slot takes the count, the pause and hasWon).
    val seconds = remember(viewModel) { mutableStateOf(viewModel.elapsedTime.value) }
    LaunchedEffect(isPaused.value, game.hasWon) {
        collectGameSeconds(seconds, isPaused.value || game.hasWon) { viewModel.mutableElapsedTime.value = it }
    }
    // Saves the game and goes back: the top bar's back and the won game's Done.
    val leave = remember(viewModel, navigator) { ScreenActionCallback(viewModel, gameName, navigator) }
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The top bar: back saves and leaves (ScreenActionCallback), the date badge for the
            // daily game, the time played, the theme button (ToggleCallback) and help.
            BranoLinScreen(
                leave, viewModel.randomGame,
                { showHelpDialog.value = true }, remember(hapticFeedback) { ToggleCallback(hapticFeedback, onShowBottomBarChange, 0) } as () -> Unit,
            ) { Text(elapsedTime.formatGameTimer()) }
            Text(game.theme, style = MaterialTheme.typography.headlineSmall)
            Text("${game.correctGuesses.size}/${game.words.size}")
            game.correctGuesses.forEach { Text(it) }
            Text(game.selectedLetters.joinToString("") { it.char.toString() }, style = MaterialTheme.typography.headlineMedium)
            game.rowsOfKeys.forEach { keys ->
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    keys.forEach { key ->
                        if (key.keyState == KeyState.SELECTED) {
                            FilledTonalButton(onClick = { viewModel.onKeyClick(key) }) { Text(key.char.toString()) }
                        } else {
                            OutlinedButton(onClick = { viewModel.onKeyClick(key) }, enabled = !game.hasWon) { Text(key.char.toString()) }
                        }
                    }
                }
            }
            Row {
                IconButton(onClick = { viewModel.onDelete() }) { Icon(Icons.AutoMirrored.Filled.Backspace, "delete") }
                // The hint slot's size and label, as LivesCounterContent computes them.
                val preferences = remember { mutableStateOf(preferencesState) }.apply { value = preferencesState }
                val onHint = remember(viewModel, debugState, preferencesHolder, onNoticeChange, onShowRewardedAdChange) {
                    HintClickAction(viewModel, preferences, onNoticeChange as (Any?) -> Any?, debugState, preferencesHolder, onShowRewardedAdChange as (Any?) -> Any?)
                }
                HintButton(
                    Modifier, LocalDimens.current.smallSpacing + LocalDimens.current.sizeLarger * 2,
                    if (debugState.infinitePower) "∞" else (gameAction?.count ?: 0).toString(), onHint as () -> Unit,
                )
                IconButton(onClick = { viewModel.onSubmit() }, enabled = !game.isTooShort && !game.isTooLong) {
                    Icon(Icons.Filled.Check, "submit")
                }
            }
        }
        // Over the board while the screen has been paused (ON_PAUSE) and the game is not won, as
        // NoteScreenSlotLambda kind 4 draws it: the pause overlay, whose resume (its GameCallback 8,
        // DispatchingLambda kind 8) reports game_resumed with the time played and clears the flag.
        if (isPaused.value && !game.hasWon) {
            PausedOverlay.content(game.correctGuesses, game.wrongAttempts, elapsedTime, remember(viewModel, isPaused) { DispatchingLambda(8, viewModel, isPaused) } as () -> Unit, currentComposer, 0)
        }
        RewardedAdAndNotice(viewModel, screen, adsHelper, showRewardedAd, onShowRewardedAdChange, showLoadingOverlay, onShowLoadingOverlayChange, toastState, onNoticeChange)
    }
    if (game.hasWon) {
        AlertDialog(
            onDismissRequest = leave,
            confirmButton = { TextButton(onClick = leave) { Icon(Icons.Filled.Check, "done") } },
            text = { Text("${game.theme}: ${game.correctGuesses.joinToString()}") },
        )
    }
}

/**
 * The rewarded ad while [showRewardedAd] (BooleanCallback raises the loading overlay as the ad is
 * asked for and lowers it as it shows; its reward clears both flags and gives the hint, and a
 * failure or a close clears them with a notice), the loading overlay, and the notice at the
 * bottom, whose end clears it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun BoxScope.RewardedAdAndNotice(
    viewModel: BranoLinGameViewModel,
    screen: BranoLinGameScreen,
    adsHelper: AdComposables,
    showRewardedAd: Boolean,
    onShowRewardedAdChange: (Boolean) -> Unit,
    showLoadingOverlay: Boolean,
    onShowLoadingOverlayChange: (Boolean) -> Unit,
    toastState: NoticeData?,
    onNoticeChange: (NoticeData?) -> Unit,
) {
    if (showRewardedAd) {
        adsHelper.RewardAd(
            Modifier,
            AdUnitIds.getAdUnitId(AdUnitKey.REWARDED_MINIGAMES),
            screen.getScreenName(),
            "hint",
            remember(onShowLoadingOverlayChange) { BooleanCallback(onShowLoadingOverlayChange, 0) } as () -> Unit,
            remember(viewModel, onShowRewardedAdChange, onShowLoadingOverlayChange) { StateUpdateCallback(onShowRewardedAdChange, onShowLoadingOverlayChange, viewModel, 0) } as (Int, String) -> Unit,
            remember(onShowRewardedAdChange, onShowLoadingOverlayChange, onNoticeChange) { NoticeCallback(onShowRewardedAdChange, onShowLoadingOverlayChange, onNoticeChange, 0) } as (String) -> Unit,
            remember(onShowRewardedAdChange, onShowLoadingOverlayChange, onNoticeChange) { NoticeCallback(onShowRewardedAdChange, onShowLoadingOverlayChange, onNoticeChange, 1) } as (Boolean) -> Unit,
            remember(onShowLoadingOverlayChange) { BooleanCallback(onShowLoadingOverlayChange, 1) } as () -> Unit,
        )
    }
    if (showLoadingOverlay) {
        AdLoadingDialog(color = MaterialTheme.colorScheme.primary, trackColor = MaterialTheme.colorScheme.background, numberOfBars = 10, loadingTime = 3000, onDismiss = {})
    }
    // The lowered body's bottom inset is Dimens' sizeRegular, which app.ui.theme2.Dimens lacks.
    Overlays.ToastHost(
        Modifier.align(Alignment.BottomCenter).padding(horizontal = LocalDimens.current.mediumSpacing.dp),
        toastState,
    ) { onNoticeChange(null) }
}
