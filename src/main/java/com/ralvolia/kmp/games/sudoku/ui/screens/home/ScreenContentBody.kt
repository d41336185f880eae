/*
 * Renders the sudoku home screen from a UiResult. A success result is cast to SudokuHomeState, and
 * its flags choose the icon, action label and badge of a single daily challenge and decide whether
 * a continue callback exists; these feed GameSection along with the title, images, colours and
 * remembered callbacks. The difficulty dialog and the theme dialog are driven by flags the caller
 * owns and changes through the setter lambdas passed in. A loading result shows a centred spinner,
 * and an error draws nothing. The theme dialog is composed after the state branches, so it can
 * appear over any state.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme2.DimensDefaults
import app.util.AppUtils
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.core.ui.models.ComponentDefaults
import com.ralvolia.kmp.core.utils.DateUtils2
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.components.ThemeSelectionDialog
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.sudoku.ui.screens.board.SudokuGameScreen
import commonres.CommonStrings
import app.games.challenge.GameSection
import gamesresources.Res as GamesRes
import gamesresources.challenge_completed
import gamesresources.continue_game
import gamesresources.daily_challenge
import gamesresources.start_game
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import sudokures.SudokuDrawables
import sudokures.SudokuStrings
import app.ui.theme.MaterialColorSchemes
import result.ErrorResult
import result.UiResult
import result.SuccessResult
import result.LoadingResult
import tracking.TrackedButtons

/**
 * Draws the sudoku home screen for the current uiState, then the theme dialog when showPreferences
 * is set.
 */
@Composable
internal fun ScreenContentBody(
    hapticFeedback: HapticFeedback,
    navigator: Navigator?,
    homeScreen: SudokuHomeScreen,
    showDifficultyDialog: Boolean,
    preferencesState: PreferencesState,
    preferencesViewModel: PreferencesViewModel,
    setShowDifficultyDialog: (Boolean) -> Unit,
    uiState: UiResult,
    showPreferences: Boolean,
    onShowPreferencesChanged: (Boolean) -> Unit,
) {
    // Binding uiState to state lets the success branch read state.data and use the result object
    // itself as a key for the quest click handler.
    when (val state = uiState) {
        is SuccessResult<*> -> {
            // Locale.ROOT keeps the uppercasing the same on every device, so a locale with its own
            // casing rules cannot change the title's letters.
            val title = stringResource(SudokuStrings.gameTitle.value).uppercase(Locale.ROOT)
            val gameType = Game.Type.PUZZLE
            // Starts from the theme's headlineLarge and overrides only the colour, the weight
            // (900, the heaviest standard weight) and the letter spacing.
            val titleStyle = MaterialTheme.typography.headlineLarge.copy(
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontWeight = FontWeight(900),
                letterSpacing = 0.4.sp,
            )
            val primaryImage = SudokuDrawables.homePrimaryImage.value
            val secondaryImage = SudokuDrawables.homeSecondaryImage.value
            val colors = ComponentDefaults.componentColors(
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.inverseSurface,
                secondaryContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            val challengeTitle = stringResource(GamesRes.string.daily_challenge)
            val challengeType = Challenge.Type.DAILY
            // Today's date is taken in the device's time zone as an ISO yyyy-MM-dd string and then
            // formatted. It is read only when this composes, so after midnight the old date stays
            // until the next recomposition.
            val challengeDate = DateUtils2.formatOrdinalDate(
                Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.toString()
            )
            // Precondition: a success result must carry SudokuHomeState data, or this unchecked
            // cast throws ClassCastException.
            val homeState = state.data as SudokuHomeState
            // The icon depends only on the win flag: a won game shows the completed icon whatever
            // the lost or started flags say.
            val challengeIcon = if (homeState.hasWonDailyGame) {
                SudokuDrawables.dailyChallengeCompletedIcon.value
            } else {
                SudokuDrawables.dailyChallengeIcon.value
            }
            // Order matters: lost wins over started, and started over not yet started,
            // so a lost challenge never shows the start label.
            val actionLabel = if (homeState.hasLostDailyGame) {
                CommonStrings.dailyLockedAction()
            } else if (homeState.hasDailyGameStarted) {
                GamesRes.string.continue_game
            } else {
                GamesRes.string.start_game
            }
            // Each branch above yields a string resource, so the label is resolved once here,
            // whichever branch was chosen.
            val actionText = stringResource(actionLabel)
            // A badge exists only for a won challenge; otherwise null is passed in
            // the Challenge.
            val badge = if (homeState.hasWonDailyGame) {
                // The badge is the resolved completed text with an exclamation mark appended.
                stringResource(GamesRes.string.challenge_completed) + "!"
            } else {
                null
            }
            // The list always holds exactly one entry, the daily challenge.
            val challenges = listOf(Challenge(challengeType, challengeTitle, challengeDate, challengeIcon, actionText, badge))
            // Because this remember sits inside the if branch, its instance is dropped when
            // isRandomGameSaved turns false and rebuilt when it turns true again.
            val onContinue = if (homeState.isRandomGameSaved) {
                remember(hapticFeedback, navigator) { HomeNavigationAction(hapticFeedback, navigator, 0) }
            } else {
                null
            }
            @Suppress("UNCHECKED_CAST")
            GameSection(
                title = title,
                gameType = gameType,
                titleStyle = titleStyle,
                headerOffset = Pair(0.dp, (-48).dp),
                icon = primaryImage,
                bgImage = secondaryImage,
                // HomeScreenSlotContent's case 0, the theme button, written here (its other cases
                // are the word games' and the remote's).
                actions = {
                    val onClick = remember(onShowPreferencesChanged) { HomeDifficultyAction(onShowPreferencesChanged, 4) } as () -> Unit
                    TrackedButtons.trackedIconButton("sudoku_homescreen_theme_dialog", onClick = onClick,
                        modifier = Modifier.size(DimensDefaults.LocalDimens.current.navButtonHeight.dp)) {
                        Icon(painterResource(AppUtils.getResourceValueS()), null, Modifier, MaterialTheme.colorScheme.inverseSurface)
                    }
                },
                onNavigateBack = remember(hapticFeedback, navigator) { HomeNavigationAction(hapticFeedback, navigator, 1) },
                contentColors = colors,
                quests = challenges,
                onQuestClick = remember(hapticFeedback, navigator, state) { ChallengeClickHandler(hapticFeedback, navigator, state, 0) },
                // GameSection takes no null here; with no saved game the button does nothing.
                navigateToGame = onContinue ?: {},
                // Keyed only on the haptics; the dialog setter is captured but is not part of the
                // key.
                onSecondaryClick = remember(hapticFeedback) {
                    {
                        // The haptic pulse fires before the dialog flag is set, so the feedback
                        // comes with the tap rather than after the dialog recomposes.
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        setShowDifficultyDialog(true)
                    }
                },
            )
            // This dialog is composed only inside the success branch, so it cannot show while
            // loading or after an error, even when the flag is true.
            if (showDifficultyDialog) {
                homeScreen.GameDifficultyDialog(
                    onDismissRequest = { setShowDifficultyDialog(false) },
                    onDifficultySelected = remember(hapticFeedback, navigator) {
                        { difficulty: GameDifficulty ->
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            // The dialog is closed before navigating, so it is also closed when
                            // navigator is null and nothing is pushed.
                            setShowDifficultyDialog(false)
                            // With a null navigator this safe call does nothing. The three false
                            // flags are passed as they stand.
                            navigator?.push(SudokuGameScreen(difficulty, false, false, false))
                        }
                    },
                )
            }
        }

        is LoadingResult<*> -> {
            // The spinner inside the full-size box is fixed at 80 dp.
            Box(
                modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background, RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(80.dp),
                    color = MaterialTheme.colorScheme.inverseSurface,
                )
            }
        }

        // An error draws nothing, so only the preferences dialog can still show.
        is ErrorResult -> Unit
    }

    // This sits outside the when, so the theme dialog can show over the loading spinner or over an
    // empty error state.
    if (showPreferences) {
        // One handler is kept per view model and rebuilt only when preferencesViewModel changes.
        val selectTheme = remember(preferencesViewModel) { SudokuHomeSelectionHandler(preferencesViewModel, 1) }
        // The current theme is parsed from the display name stored in preferencesState. Choosing a
        // theme only forwards it to selectTheme, and only onDismiss clears showPreferences.
        ThemeSelectionDialog(
            lightColorScheme = MaterialColorSchemes.lightScheme,
            darkColorScheme = MaterialColorSchemes.darkScheme,
            currentTheme = ThemeLabel.fromDisplayName(preferencesState.theme),
            lightThemeImage = SudokuDrawables.lightThemePreview.value,
            darkThemeImage = SudokuDrawables.darkThemePreview.value,
            onThemeSelected = { theme -> selectTheme(theme) },
            onDismiss = { onShowPreferencesChanged(false) },
        )
    }
}
