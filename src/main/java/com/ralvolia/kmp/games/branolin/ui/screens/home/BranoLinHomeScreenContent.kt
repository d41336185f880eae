/*
 * Renders the branolin home screen from a UiResult. A success payload becomes one daily challenge
 * card plus navigation callbacks handed to GameSection. Loading shows a centered spinner. An error
 * shows ErrorContent, which can retry through the view model or pop the navigator. All inputs are
 * fixed at construction and read when the instance is invoked inside composition. Whenever
 * showThemeLabel is true, the theme dialog is drawn after the state branch, and its choice and
 * dismissal flow back through the preferences view model and onGameSelected.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import app.games.challenge.GameSection
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.components.ErrorContent
import com.ralvolia.kmp.games.foundation.ui.components.ThemeSelectionDialog
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.sudoku.ui.screens.home.HomeNavigationAction
import com.ralvolia.kmp.games.sudoku.ui.screens.home.HomeScreenSlotContent
import com.ralvolia.kmp.games.branolin.models.BranoLinHomeScreenState
import navigation.WordJumbleHomeScreenContentRankings
import org.jetbrains.compose.resources.stringResource
import result.ErrorResult
import result.LoadingResult
import result.SuccessResult
import result.UiResult
import sharedresources.Res as SharedRes
import sharedresources.completed
import sharedresources.resume_game
import sharedresources.start_game
import theme.ColorSchemes
import wordjumbleresources.Res
import wordjumbleresources.daily_challenge_title
import wordjumbleresources.daily_completed
import wordjumbleresources.daily_pending
import wordjumbleresources.home_background
import wordjumbleresources.home_title
import wordjumbleresources.home_title_image
import wordjumbleresources.theme_picker_background
import wordjumbleresources.theme_picker_image

/**
 * Every input is captured in constructor fields, so one instance draws one fixed uiState; showing
 * a new state means building and invoking a new instance.
 */
internal class BranoLinHomeScreenContent(
    private val uiState: UiResult,
    private val navigationActions: HapticFeedback,
    private val navigator: Navigator,
    private val showThemeLabel: Boolean,
    private val preferencesState: State<PreferencesState>,
    private val preferencesActions: PreferencesViewModel,
    private val onGameSelected: (Any?) -> Unit,
    private val viewModel: BranoLinHomeViewModel,
) {

    /**
     * Called like a function from composition; the state branch is emitted first and the optional
     * dialog after it.
     */
    @Composable
    operator fun invoke() {
        when (uiState) {
            is SuccessResult<*> -> {
                // Title, game type, images and subtitle are fixed for this screen; only the theme,
                // the progress flags and the saved-game flag come from the payload.
                val gameTitle = stringResource(Res.string.home_title)
                val gameType = Game.Type.PUZZLE
                val backgroundImage = Res.drawable.home_background
                val titleImage = Res.drawable.home_title_image
                val subtitle = stringResource(Res.string.daily_challenge_title)
                val type = Challenge.Type.DAILY
                // A SuccessResult is assumed to carry BranoLinHomeScreenState; any other payload
                // throws ClassCastException here.
                val screenState = uiState.data as BranoLinHomeScreenState
                // Only the first character is uppercased, so forest becomes Forest, and the card
                // text then reads "Forest" with the quotes included; an empty theme stays empty.
                val theme = screenState.theme.replaceFirstChar { it.uppercaseChar() }

                // Completion picks both the image and the completed label, while having started
                // only switches the button text between resume and start.
                val challengeImage =
                    if (screenState.isDailyGameCompleted) Res.drawable.daily_completed else Res.drawable.daily_pending
                val actionText = stringResource(
                    if (screenState.hasDailyGameStarted) SharedRes.string.resume_game else SharedRes.string.start_game,
                )
                // Null when the daily game is not completed, so the card gets no completed label.
                val completedText = if (screenState.isDailyGameCompleted) {
                    stringResource(SharedRes.string.completed) + "!"
                } else null

                // Always exactly one card, the daily challenge, built with positional arguments in
                // Challenge's constructor order.
                val challenges = listOf(
                    Challenge(
                        type,
                        subtitle,
                        "\"$theme\"",
                        challengeImage,
                        actionText,
                        completedText,
                    )
                )

                // Continuing is only offered when a random game was saved
                val onContinueClick = if (screenState.isRandomGameSaved) {
                    // Remembered with navigationActions and navigator as keys, so the action
                    // object is rebuilt only when one of them changes; the callbacks below follow
                    // the same pattern.
                    remember(navigationActions, navigator) { HomeNavigationAction(navigationActions, navigator, 2) }
                } else null

                GameSection(
                    title = gameTitle,
                    gameType = gameType,
                    headerOffset = Pair(0.dp, (-48).dp),
                    icon = titleImage,
                    bgImage = backgroundImage,
                    // The theme button as a plain slot: the remembered ComposableLambda, cast to the
                    // RowScope slot's type, threw ClassCastException when the home was shown.
                    actions = { HomeScreenSlotContent(onGameSelected, 1).Content() },
                    onNavigateBack = remember(navigationActions, navigator) {
                        HomeNavigationAction(navigationActions, navigator, 3)
                    },
                    quests = challenges,
                    onQuestClick = remember(navigationActions, navigator) {
                        WordJumbleHomeScreenContentRankings(22, navigationActions, navigator)
                    },
                    navigateToGame = onContinueClick ?: {},
                    onSecondaryClick = remember(navigationActions, navigator) {
                        HomeNavigationAction(navigationActions, navigator, 4)
                    },
                )
            }

            is LoadingResult<*> -> {
                // A full-screen box painted with the theme background centers an 80 dp spinner in
                // the primary color.
                Box(
                    modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background, RectangleShape),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(80.dp),
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            }

            is ErrorResult -> {
                Box(
                    modifier = Modifier.fillMaxSize()
                        .background(MaterialTheme.colorScheme.background, RectangleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // Confirm calls refreshData with its default showLoading, so the spinner
                    // returns before reloading; cancel pops this screen off the navigator.
                    ErrorContent(
                        confirmBtnColor = MaterialTheme.colorScheme.inverseSurface,
                        lightColorScheme = ColorSchemes.lightScheme,
                        darkColorScheme = ColorSchemes.darkScheme,
                        onConfirm = { viewModel.refreshData() },
                        onCancel = { navigator.pop() },
                    )
                }
            }
        }

        // The theme picker is drawn above whatever state is shown
        if (showThemeLabel) {
            ThemeSelectionDialog(
                lightColorScheme = ColorSchemes.lightScheme,
                darkColorScheme = ColorSchemes.darkScheme,
                lightThemeImage = Res.drawable.theme_picker_image,
                darkThemeImage = Res.drawable.theme_picker_background,
                currentTheme = ThemeLabel.fromDisplayName(preferencesState.value.theme),
                onThemeSelected = remember(preferencesActions) {
                    HomeScreenCallback(preferencesActions, 0)
                },
                onDismiss = { onGameSelected(false) },
            )
        }
    }
}
