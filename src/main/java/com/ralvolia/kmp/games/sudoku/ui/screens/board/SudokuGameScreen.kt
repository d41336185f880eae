/*
 * Shows the Sudoku game screen. The constructor flags select the game, and ScreenContent gathers
 * everything the game view needs and hands it to SudokuGameContent in one call. The game and
 * preferences view models and the ad composables come from Koin, and their state flows are
 * collected into Compose state. Short-lived UI state such as dialogs, toasts and pending rewards
 * is held locally with remember, and the content changes it through the setters and lambdas passed
 * to it.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalHapticFeedback
import cafe.adriel.voyager.navigator.LocalNavigator
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.core.ui.components.BaseKmpScreen
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import debugmode.DebugModeStore
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.slf4j.helpers.d

/**
 * The four constructor values are forwarded to GameViewModel, in this order, as Koin parameters.
 */
class SudokuGameScreen(
    private val gameDifficulty: GameDifficulty,
    private val isDaily: Boolean,
    private val isRandomSaved: Boolean,
    private val isRetry: Boolean,
) : BaseKmpScreen() {

    @Composable
    override fun ScreenContent() {
        val navigator = LocalNavigator.current
        val hapticFeedback = LocalHapticFeedback.current
        // parametersOf is positional, and three of the four values are Booleans. Swapping them
        // still compiles but hands the view model the wrong flags, so the order must match how
        // GameViewModel declares its parameters.
        val viewModel = koinViewModel<GameViewModel> {
            parametersOf(gameDifficulty, isDaily, isRandomSaved, isRetry)
        }
        val preferencesViewModel = koinViewModel<PreferencesViewModel>()
        val preferences = preferencesViewModel.state.collectAsState()
        val adsManager = koinInject<AdComposables>()
        // These remember values survive recomposition only; they are not saved, so they reset when
        // the screen is recreated.
        val (toast, setToast) = remember { mutableStateOf<NoticeData?>(null) }
        var pendingReward by remember { mutableStateOf<RewardType?>(null) }
        val (showPauseDialog, setShowPauseDialog) = remember { mutableStateOf(false) }
        val (showRewardDialog, setShowRewardDialog) = remember { mutableStateOf(false) }
        val debugOptions by DebugModeStore.debugModeState.collectAsState()
        val (showSettingsSheet, setShowSettingsSheet) = remember { mutableStateOf(false) }
        // isRewardPending and pendingReward are separate states with separate change callbacks, so
        // nothing here keeps them in step; the content must update each itself.
        var isRewardPending by remember { mutableStateOf(false) }
        val game by viewModel.game.collectAsState()
        val isLoading by viewModel.loading.collectAsState()
        val isError by viewModel.dialog.collectAsState()

        // Key of the reward currently waited for, empty when there is none.
        fun getRewardType(): String = when (pendingReward) {
            // For example, once HintReward is stored through onPendingRewardChange, the next call
            // returns "hint". For null or any other value it returns the empty key.
            RetryGameReward -> "retry_game"
            HintReward -> "hint"
            else -> ""
        }

        // All the gathered state and callbacks are passed to SudokuGameContent inside the block
        // given to d.
        d(false) {
            // rewardType is passed as a function reference, so it reads pendingReward at call time
            // rather than capturing this composition's value. onSecond forwards straight to
            // viewModel.onEvent.
            SudokuGameContent(
                navigator = navigator,
                screen = this@SudokuGameScreen,
                viewModel = viewModel,
                showSettingsSheet = showSettingsSheet,
                preferences = preferences.value,
                preferencesViewModel = preferencesViewModel,
                setShowSettingsSheet = setShowSettingsSheet,
                isError = isError,
                isLoading = isLoading,
                debugOptions = debugOptions,
                setShowPauseDialog = setShowPauseDialog,
                hapticFeedback = hapticFeedback,
                showPauseDialog = showPauseDialog,
                adsManager = adsManager,
                setShowRewardDialog = setShowRewardDialog,
                setToast = setToast,
                showRewardDialog = showRewardDialog,
                toast = toast,
                game = game,
                pendingReward = pendingReward,
                onPendingRewardChange = { pendingReward = it },
                rewardType = ::getRewardType,
                isRewardPending = isRewardPending,
                onRewardPendingChange = { isRewardPending = it },
                onSecond = viewModel::onEvent,
                onSaveGame = viewModel::saveGame,
            )
        }
    }

    /**
     * Returns the constant NAME, so every instance reports the same name whatever its difficulty
     * or flags.
     */
    override fun getScreenName(): String = NAME

    companion object {
        /**
         * Declared const in the companion object, so other code can refer to the name without
         * creating a screen.
         */
        const val NAME = "sudoku_game"
    }
}
