/*
 * Builds the word-jumble game screen, wiring Koin-injected view models, their flows and locally
 * remembered UI state into one `ScreenContentBody` call. The view model gets two parameters:
 * whether the qualifier is anything other than "daily_game", and `isSaved`. Flows are collected as
 * Compose state, so each new emission recomposes the body. Back presses and lifecycle pauses are
 * handled here, before the body is drawn.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import app.analytics2.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.lifecycle.compose.LocalLifecycleOwner
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.internal.BackHandler
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.core.ui.components.BaseKmpScreen
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.getGameAction
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import debugmode.DebugModeStore
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.slf4j.helpers.d

/**
 * The qualifier picks both the view model's first parameter and the save name, and `isSaved` is
 * passed to the view model unchanged.
 */
class BranoLinGameScreen(
    val qualifier: String,
    val isSaved: Boolean,
) : BaseKmpScreen() {

    /**
     * Returns the same string as `NAME`; this value is what the back handler reports to analytics.
     */
    override fun getScreenName(): String = "word_jumble_game"

    @OptIn(InternalVoyagerApi::class)
    @Composable
    override fun ScreenContent() {
        val navigator = LocalNavigator.currentOrThrow
        // The first parameter is true for every qualifier except "daily_game", so an unknown
        // qualifier is treated the same as a random game.
        val viewModel = koinViewModel<BranoLinGameViewModel>(
            parameters = { parametersOf(qualifier != "daily_game", isSaved) },
        )
        val preferencesViewModel = koinViewModel<PreferencesViewModel>()
        val preferencesState by preferencesViewModel.state.collectAsState()
        val game by viewModel.gameFlow.collectAsState()
        val elapsedTime by viewModel.elapsedTime.collectAsState()
        val showDialog by viewModel.interactiveFlow.collectAsState()
        val isLoading by viewModel.processingFlow.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        // Starts as null; the body gets the holder itself rather than its value, so a bitmap set
        // there is visible through this same object.
        val imageBitmap = remember { mutableStateOf<ImageBitmap?>(null) }
        // Set to true on ON_PAUSE by GameScreenLifecycleObserver; nothing in this screen sets it
        // back to false.
        val isPaused = remember { mutableStateOf(false) }
        val showStatsDialog = remember { mutableStateOf(false) }
        val showHelpDialog = remember { mutableStateOf(false) }
        // Each destructured pair keeps the value here and passes the setter to the body as its
        // change callback.
        val (showBottomBar, setShowBottomBar) = remember { mutableStateOf(false) }
        val (notice, setNotice) = remember { mutableStateOf<NoticeData?>(null) }
        val (showRewardedAd, setShowRewardedAd) = remember { mutableStateOf(false) }
        val (showLoadingOverlay, setShowLoadingOverlay) = remember { mutableStateOf(false) }
        val debugState = DebugModeStore.debugModeState.collectAsState().value
        // Null when the user data is not loaded yet or has no hint action for this game.
        val hintAction = preferencesState.userData?.getGameAction(Game.ID.WORD_JUMBLE, GameAction.Type.HINT)
        val hapticFeedback = LocalHapticFeedback.current
        // For example, "daily_game" gives "daily_challenge_game" and any other qualifier gives
        // "random_game", which are the same save names `SubmitFunction` uses.
        val gameName = if (qualifier == "daily_game") "daily_challenge_game" else "random_game"
        val challengeType = if (qualifier == "daily_game") Challenge.Type.DAILY else Challenge.Type.DAILY
        val adsHelper = koinInject<AdComposables>()

        // The game is saved before the pop, so progress is stored while the view model is still
        // reachable from this screen.
        BackHandler(enabled = true) {
            AnalyticsTracker.instance.trackBack(getScreenName())
            viewModel.saveGame(gameName)
            navigator.pop()
        }

        // Mark the game as paused when the app goes to the background
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner, so a new owner runs the effect again and registers a new
        // observer.
        DisposableEffect(lifecycleOwner) {
            val observer = GameScreenLifecycleObserver(isPaused)
            lifecycleOwner.lifecycle.addObserver(observer)
            LifecycleObserverDisposable(lifecycleOwner, observer)
        }

        d(false) {
            ScreenContentBody(
                showBottomBar = showBottomBar,
                preferencesState = preferencesState,
                preferencesHolder = preferencesViewModel,
                onShowBottomBarChange = setShowBottomBar,
                loadingState = isLoading,
                viewModel = viewModel,
                navigator = navigator,
                dialogState = showDialog,
                showRewardedAd = showRewardedAd,
                screen = this@BranoLinGameScreen,
                adsHelper = adsHelper,
                onShowLoadingOverlayChange = setShowLoadingOverlay,
                onShowRewardedAdChange = setShowRewardedAd,
                onNoticeChange = setNotice,
                showLoadingOverlay = showLoadingOverlay,
                toastState = notice,
                wordState = game,
                debugState = debugState,
                gameAction = hintAction,
                elapsedTime = elapsedTime,
                imageBitmap = imageBitmap,
                isPaused = isPaused,
                coroutineScope = coroutineScope,
                gameName = gameName,
                hapticFeedback = hapticFeedback,
                showStatsDialog = showStatsDialog,
                showHelpDialog = showHelpDialog,
            )
        }
    }

    companion object {
        const val NAME = "word_jumble_game"
    }
}
