/*
 * Builds the word puzzle home menu and keeps its saved-game state current. The composable gets a
 * home view model and a preferences view model from Koin and collects their state flows. It reacts
 * to two triggers: a one-time reset when the debug store asks for it, and a refresh each time the
 * lifecycle resumes. Both triggers run private extension functions that read or clear saved games
 * in the view model's repository and then may publish a SuccessResult of WordPuzzleHomeState,
 * which decides whether the extra random-game button is shown. Tapping settings opens a theme
 * dialog whose choice is sent to the preferences view model.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ralvolia.kmp.core.ui.components.BaseKmpScreen
import com.ralvolia.kmp.games.foundation.ui.components.GameButton
import com.ralvolia.kmp.games.foundation.ui.components.KmpAppBar
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import debugmode.DebugModeStore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.slf4j.helpers.d
import result.SuccessResult
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.ThemeChangedEvent
import wordpuzzleresources.Res
import wordpuzzleresources.word_puzzle_game_title
import wordpuzzleresources.wordle_game_classic
import wordpuzzleresources.wordle_game_daily
import wordpuzzleresources.wordle_game_random

/**
 * Screen whose screen name matches the NAME constant, so both identify it by the same string.
 */
class WordPuzzleHomeScreen : BaseKmpScreen() {
    
    @Composable
    override fun ScreenContent() {
        // currentOrThrow throws if no Voyager navigator is provided higher in the composition, so
        // this screen must be shown inside one.
        val navigator = LocalNavigator.currentOrThrow
        val viewModel: WordPuzzleHomeViewModel = koinViewModel()
        // Each new uiState value recomposes the screen, which is how a refresh makes the
        // random-game button appear or disappear.
        val screenState by viewModel.uiState.collectAsState()
        val preferences: PreferencesViewModel = koinViewModel()
        val preferencesState by preferences.state.collectAsState()
        // Dialog visibility starts false and survives recomposition through remember; the pair
        // gives a reader and a setter used by the app bar and the dialog callbacks.
        val (showThemeSelector, setShowThemeSelector) = remember { mutableStateOf(false) }
        val dialogManager = LocalDialogManager.current

        // Only the value from the first composition matters, because the LaunchedEffect keyed on
        // Unit below starts once; a later change to resetAll does not rerun the reset while the
        // screen stays composed.
        val debugModdeState = DebugModeStore.debugModeState.collectAsState().value
        LaunchedEffect(Unit) {
            if (debugModdeState.resetAll) {
                // Launching in viewModelScope instead of the effect's own scope lets the clearing
                // finish even if the screen leaves composition first.
                viewModel.viewModelScope.launch {
                    viewModel.clearGames()
                }
            }
        }
        // Add effect to listen for lifecycle events
        val lifecycleOwner = LocalLifecycleOwner.current
        
        // DisposableEffect to observe lifecycle
        DisposableEffect(lifecycleOwner) {
            // Create a lifecycle observer to detect when the screen becomes visible again
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Refresh data when screen becomes visible
                    viewModel.viewModelScope.launch {
                        // Lifecycle registries replay missed events to a newly added observer, so
                        // this refresh also runs once right after the observer is added to an
                        // owner that is already resumed.
                        viewModel.refreshData()
                    }
                }
            }
            
            // Add observer
            lifecycleOwner.lifecycle.addObserver(observer)
            
            // Remove observer when composable is disposed
            onDispose {
                // Removing the observer on dispose, or when lifecycleOwner changes and the effect
                // restarts, keeps a stale observer from triggering extra refreshes.
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
        
        d(false) {
            Box(modifier = Modifier.fillMaxSize()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalGradient(
                            MaterialTheme.colorScheme.primaryContainer,
                            MaterialTheme.colorScheme.background
                        )) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        
                        // The settings action only flips the dialog flag; the dialog itself is
                        // drawn further down, over the gradient box.
                        KmpAppBar(
                            onSettingsClick = { setShowThemeSelector(true) },
                        )
                        
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(16.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Game title
                            Text(
                                text = stringResource(Res.string.word_puzzle_game_title),
                                style = MaterialTheme.typography.headlineLarge,
                                modifier = Modifier.padding(bottom = 32.dp)
                            )
                            
                            // Menu buttons
                            GameButton(
                                text = stringResource(Res.string.wordle_game_classic),
                                onClick = {
                                    navigator.push(WordPuzzleGameScreen(false))
                                }
                            )
                            
                            Spacer(modifier = Modifier.height(16.dp))
                            
                            // Daily button
                            GameButton(
                                text = stringResource(Res.string.wordle_game_daily),
                                onClick = {
                                    navigator.push(WordPuzzleGameScreen(true))
                                }
                            )
                            
                            // Resume button (if game in progress)
                            if (screenState is SuccessResult<*>) {
                                // Generic types are erased, so this cast checks only that the
                                // value is a SuccessResult; the element type is assumed.
                                val data =
                                    (screenState as SuccessResult<WordPuzzleHomeState>).data
                                // Comparing with true treats a null data value the same as no
                                // saved random game, so the button stays hidden.
                                if (data?.isRandomGameSaved == true) {
                                    Spacer(modifier = Modifier.height(16.dp))
                                    
                                    GameButton(
                                        text = stringResource(Res.string.wordle_game_random),
                                        onClick = {
                                            navigator.push(WordPuzzleGameScreen(false))
                                        }
                                    )
                                }
                            }
                            
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
                
                // Theme selector dialog
                KmpThemeSelectorDialog(
                    visible = showThemeSelector,
                    onDismissRequest = { setShowThemeSelector(false) },
                    preferencesState = preferencesState,
                    preferencesViewModel = preferences,
                    onThemeSelected = { theme ->
                        preferences.onEvent(ThemeChangedEvent(theme.displayName))
                        setShowThemeSelector(false)
                    }
                )
            }
        }
    }
    
    /**
     * Returns the same string as NAME.
     */
    override fun getScreenName(): String {
        return "word_puzzle_home"
    }
    
    companion object {
        const val NAME = "word_puzzle_home"
    }
}

// Extension function to refresh game state
private suspend fun WordPuzzleHomeViewModel.refreshData() {
    // Check if there is a random game in progress; a finished one is cleared
    val randomGame = savedGameRepository.getGame("random_game").firstOrNull()

    // firstOrNull takes only the first emitted value of each flow and gives null if the flow
    // finishes without one, which is read as no saved game.
    val game = savedGameRepository.getGame("daily_challenge_game").firstOrNull()
    // A random game counts as in progress only while it is neither won nor lost; a finished one is
    // deleted so it is not reported again on the next resume.
    var hasRandomGameInProgress = false
    if (randomGame != null) {
        if (!randomGame.hasWon && !randomGame.hasLost) {
            hasRandomGameInProgress = true
        } else {
            savedGameRepository.clearSavedGame("random_game")
        }
    }
  // With no saved daily game, every daily flag is reported as false and only the random-game flag
  // can be true.
  if (game == null){
      mutableUiState.value = SuccessResult(WordPuzzleHomeState(
          false,
          false,
          false,
          hasRandomGameInProgress
      ))
  }else{
      // The saved day is compared with today's calendar date in the device's default time zone.
      val now = Clock.System.now()
      val today = now.toLocalDateTime(TimeZone.currentSystemDefault()).date
      // Comparing epoch day numbers checks only the calendar day: a save on day 20000 matches
      // today 20000 but not 20001. A null saved date yields null, which never equals today's
      // number, so the game is treated as from another day.
      val isToday = game.date?.toEpochDays() == today.toEpochDays()
      // Only a daily game saved today has its started, won and lost flags published, together with
      // the random-game result.
      if (isToday) {
          // Update state for daily challenge with random
          mutableUiState.value = SuccessResult(WordPuzzleHomeState(
              game.hasStarted,
              game.hasWon,
              game.hasLost,
              hasRandomGameInProgress
          ))
      }else{
          // A daily challenge from another day is discarded
          savedGameRepository.clearSavedGame("daily_challenge_game")
      }

  }
}

/**
 * Removes both saved games, then publishes a state with every flag false, which hides the
 * random-game button.
 */
private suspend fun WordPuzzleHomeViewModel.clearGames(){
    savedGameRepository.clearSavedGame("random_game")
    savedGameRepository.clearSavedGame("daily_challenge_game")
    mutableUiState.value = SuccessResult(WordPuzzleHomeState(
        false,
        false,
        false,
        false
    ))
}
