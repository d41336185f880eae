/*
 * Renders the word puzzle home section from a screen state that moves from loading to loaded.
 * While loading it shows a full-screen spinner, and once loaded it shows a game section with one
 * daily challenge. The loaded state's flags choose the challenge label, icon, completion badge and
 * whether the challenge action is offered, while every navigation callback sends the navigator to
 * the puzzle game through the launch state. A theme dialog is composed apart from that state and
 * writes the chosen theme through the preferences view model.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import challenge.GameSection
import com.ralvolia.kmp.core.ui.models.ComponentDefaults
import app.util2.AppUtils
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.components.ComposeComponents
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.sudoku.ui.screens.home.HomeScreenSlotContent
import common.CommonStrings
import dialogs.AppsLaunchState
import gamesresources.challenge_completed
import gamesresources.continue_game
import gamesresources.daily_challenge
import gamesresources.start_game
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import result.ErrorResult
import result.LoadingResult
import result.SuccessResult
import result.UiResult
import theme.DarkColorScheme
import theme.LightColorScheme
import wordpuzzleresources.Res
import wordpuzzleresources.daily_completed
import wordpuzzleresources.daily_pending
import wordpuzzleresources.game_background
import wordpuzzleresources.game_icon
import wordpuzzleresources.theme_dark
import wordpuzzleresources.theme_light
import wordpuzzleresources.word_puzzle_title
import gamesresources.Res as GamesRes

/**
 * Implements a composable function type, so an instance can be passed to any slot that expects a
 * composable lambda; all inputs arrive through the constructor, and the screen state is read again
 * on each invocation.
 */
internal class WordPuzzleHomeContent(
    private val appsLaunchState: AppsLaunchState,
    private val navigator: Navigator,
    private val showThemeSelector: Boolean,
    private val preferencesState: MutableState<PreferencesState>,
    private val preferences: PreferencesViewModel,
    private val onGameSelected: (Game) -> Unit,
    private val screenState: MutableState<UiResult<WordPuzzleHomeState>>,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        // Reading screenState.value during composition makes this content recompose whenever the
        // holder's value is replaced; an error result draws nothing here, though the theme dialog
        // below can still appear.
        when (val uiState = screenState.value) {
            is ErrorResult -> {}
            is LoadingResult -> {
                Box(
                    modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.n),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(80.dp),
                        color = MaterialTheme.colorScheme.u,
                    )
                }
            }
            is SuccessResult -> {
                val success = uiState.data
                // Picks a string resource rather than text, resolved later through stringResource:
                // a locked daily wins over everything, otherwise a started daily gives continue
                // and an unstarted one gives start, so locked and started together still yields
                // the locked label.
                val challengeDescription = if (success.isDailyLocked) {
                    CommonStrings.lockedLabel()
                } else {
                    if (success.isDailyStarted) {
                        GamesRes.string.continue_game
                    } else {
                        GamesRes.string.start_game
                    }
                }

                // The daily challenge's date is today in the device time zone, handed over in the
                // yyyy-MM-dd form that LocalDate.toString produces; the challenge action handler
                // is null unless a saved game exists, while the main button, challenge tap and
                // view more each make the same navigation call to the puzzle game.
                GameSection(
                    title = stringResource(Res.string.word_puzzle_title),
                    type = Game.Type.PUZZLE,
                    icon = Res.drawable.game_icon,
                    background = Res.drawable.game_background,
                    colors = ComponentDefaults.componentColors(
                        contentColor = MaterialTheme.colorScheme.u,
                    ),
                    challenges = listOf(
                        Challenge(
                            Challenge.Type.DAILY,
                            stringResource(GamesRes.string.daily_challenge),
                            AppUtils.formatOrdinalDate(
                                Clock.System.now()
                                    .toLocalDateTime(TimeZone.currentSystemDefault()).date.toString()
                            ),
                            if (success.isDailyCompleted) {
                                // A completed daily swaps the pending icon for the completed one
                                // and also adds a completion label with a trailing exclamation
                                // mark; otherwise that label is null.
                                Res.drawable.daily_completed
                            } else {
                                Res.drawable.daily_pending
                            },
                            stringResource(challengeDescription),
                            if (success.isDailyCompleted) {
                                "${stringResource(GamesRes.string.challenge_completed)}!"
                            } else null,
                        ),
                    ),
                    challengesColors = ComponentDefaults.componentColors(
                        containerColor = MaterialTheme.colorScheme.p,
                        contentColor = MaterialTheme.colorScheme.u,
                        actionButtonContainerColor = MaterialTheme.colorScheme.s,
                    ),
                    onChallengeActionClick = if (success.hasSavedGame) {
                        { appsLaunchState.navigateToIfAvailable(navigator, Game.Type.PUZZLE) }
                    } else null,
                    remainingArrowColor = MaterialTheme.colorScheme.u,
                    pagerActionButtonPadding = Pair(0.dp, (-48).dp),
                    primaryBoxContent = { HomeScreenSlotContent(onGameSelected) },
                    onMainActionButtonClick = {
                        appsLaunchState.navigateToIfAvailable(
                            navigator = navigator,
                            gameType = Game.Type.PUZZLE,
                        )
                    },
                    onChallengeClick = { _ ->
                        appsLaunchState.navigateToIfAvailable(
                            navigator = navigator,
                            gameType = Game.Type.PUZZLE,
                        )
                    },
                    onViewMoreClick = {
                        appsLaunchState.navigateToIfAvailable(
                            navigator = navigator,
                            gameType = Game.Type.PUZZLE,
                        )
                    },
                )
            }
        }
        // Shown whenever the flag is set, whatever the screen state, including while loading or
        // after an error.
        if (showThemeSelector) {
            // The current selection is looked up from the stored theme name, a change is saved by
            // theme name through the preferences view model, and asking for more themes selects
            // the puzzle game through the same callback the slot content receives.
            ComposeComponents.showThemeDialog(
                lightTheme = LightColorScheme,
                darkTheme = DarkColorScheme,
                selectedTheme = ThemeLabel.fromDisplayName(preferencesState.value.theme),
                lightModeTitle = Res.drawable.theme_light,
                darkModeTitle = Res.drawable.theme_dark,
                onThemeChanged = { preferences.updateAppTheme(it.themeName) },
                onMoreThemesClick = { onGameSelected(Game.Puzzle) },
            )
        }
    }
}
