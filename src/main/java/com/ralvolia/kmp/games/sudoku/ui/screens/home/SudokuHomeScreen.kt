/*
 * Builds the Sudoku home screen as a Voyager screen. It gets a home view model and a preferences
 * view model from Koin and collects their state flows, so the UI recomposes on each change. On
 * entry it may clear saved games when the shared debug-mode store asks for a reset, and it
 * refreshes home data on each lifecycle resume. It hands the collected state, navigator, haptics
 * and the dialog and preferences flags to ScreenContentBody.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.home

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import cafe.adriel.voyager.navigator.LocalNavigator
import com.ralvolia.kmp.core.ui.components.BaseKmpScreen
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import debugmode.DebugModeStore
import org.koin.compose.viewmodel.koinViewModel
import org.slf4j.helpers.d

class SudokuHomeScreen : BaseKmpScreen() {

    override fun getScreenName(): String = NAME

    companion object {
        /**
         * Constant name, so other code can refer to this screen without an instance; getScreenName
         * returns it.
         */
        const val NAME = "sudoku_home"
    }

    @Composable
    override fun ScreenContent() {
        val viewModel = koinViewModel<SudokuHomeViewModel>()
        val preferencesViewModel = koinViewModel<PreferencesViewModel>()
        val uiState by viewModel.uiState.collectAsState()
        val preferencesState by preferencesViewModel.state.collectAsState()
        // Kept as a value and setter pair so the setter can be passed down, letting the body open
        // and close the difficulty dialog.
        val (showDifficultyDialog, setShowDifficultyDialog) = remember { mutableStateOf(false) }
        val navigator = LocalNavigator.current
        var showPreferences by remember { mutableStateOf(false) }
        val hapticFeedback = LocalHapticFeedback.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val debugModeState = DebugModeStore.debugModeState.collectAsState().value

        // Clear saved games once when the debug mode asks for a reset
        LaunchedEffect(Unit) {
            // The effect is keyed on Unit, so it runs once per entry into composition and sees
            // resetAll as it was then; later changes to the flag do not run it again.
            if (debugModeState.resetAll) {
                viewModel.clearGames()
            }
        }

        // Reload data every time the screen is resumed
        DisposableEffect(lifecycleOwner) {
            // The effect is keyed on lifecycleOwner, so a new owner gets a fresh observer and the
            // old one is cleaned up. Registering on an already resumed lifecycle replays
            // ON_RESUME, so refreshData also runs right after attaching.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.refreshData()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                // Removing the observer on dispose stops the lifecycle from calling into the view
                // model after the screen leaves composition.
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        d(false) {
            // showPreferences is a delegated var, so the body receives its current value plus this
            // callback to change it.
            ScreenContentBody(
                hapticFeedback, navigator, this@SudokuHomeScreen,
                showDifficultyDialog, preferencesState, preferencesViewModel,
                setShowDifficultyDialog, uiState, showPreferences,
                onShowPreferencesChanged = {
                    showPreferences = it
                }
            )
        }
    }

    @Composable
    fun GameDifficultyDialog(
        onDismissRequest: () -> Unit,
        onDifficultySelected: (GameDifficulty) -> Unit
    ) {
        // Turning off the platform default width lets the dialog content size itself across the
        // window.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // A tap on the dialog area dismisses it
            Box(
                modifier = Modifier.pointerInput(Unit) {
                    detectTapGestures(onTap = { onDismissRequest() })
                }
            ) {
                GameDifficultyDialogContent(onDifficultySelected = onDifficultySelected, onDismiss = onDismissRequest)
            }
        }
    }

    @Composable
    fun DifficultyOption(
        text: String,
        onClick: () -> Unit
    ) {
        // Stretches each option to the full width its parent allows, so stacked options line up.
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth(1.0f)) {
            Text(text)
        }
    }
}
