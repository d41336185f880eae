/*
 * Shows the home screen for this game. It gets the home and preferences view models from Koin,
 * collects their state together with the global debug-mode state, and passes everything, plus the
 * navigator and a local toggle, into BranoLinHomeScreenContent. On first composition it clears
 * saved games when the debug reset flag is set. While the screen is composed, every lifecycle
 * resume triggers a data refresh.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ralvolia.kmp.core.ui.components.BaseKmpScreen
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import debugmode.DebugModeStore
import org.slf4j.helpers.d
import org.koin.compose.viewmodel.koinViewModel

class BranoLinHomeScreen : BaseKmpScreen() {

    companion object {
        const val NAME = "word_jumble_home"
    }

    override fun getScreenName(): String = NAME

    @Composable
    override fun ScreenContent() {
        // currentOrThrow throws if no Voyager Navigator is provided above this screen, so the
        // screen must be shown inside one.
        val navigator = LocalNavigator.currentOrThrow
        val vm: BranoLinHomeViewModel = koinViewModel()
        val preferencesVM: PreferencesViewModel = koinViewModel()
        // Kept as a State object rather than delegated, so the content reads its value itself. The
        // uiState below is unwrapped on each read.
        val preferencesState = preferencesVM.state.collectAsState()
        val state by vm.uiState.collectAsState()
        val hapticFeedback = LocalHapticFeedback.current
        // Starts false, so the chooser stays hidden until the selection callback sets it. remember
        // keeps it across recompositions.
        val (showThemeChooser, setShowThemeChooser) = remember { mutableStateOf(false) }

        val debugModeState = DebugModeStore.debugModeState.collectAsState().value

        // Runs once on first composition
        LaunchedEffect(Unit) {
            // This reads the debug state captured at first composition, so asking for a reset
            // later does not clear games here.
            if (debugModeState.resetAll) {
                vm.clearGamesAndResetState()
            }
        }

        val owner = LocalLifecycleOwner.current

        // Reload data whenever the screen resumes
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // A new observer added to an already resumed lifecycle also receives
                    // ON_RESUME, so this refresh runs on first display as well.
                    vm.refreshData(true)
                }
            }
            owner.lifecycle.addObserver(observer)

            onDispose {
                // Removal stops resume events from reaching the view model after this composition
                // leaves.
                owner.lifecycle.removeObserver(observer)
            }
        }

        d(false) {
            BranoLinHomeScreenContent(
                uiState = state,
                navigationActions = hapticFeedback,
                navigator = navigator,
                showThemeLabel = showThemeChooser,
                preferencesState = preferencesState,
                preferencesActions = preferencesVM,
                onGameSelected = { setShowThemeChooser(it as Boolean) },
                viewModel = vm,
            )()
        }
    }
}
