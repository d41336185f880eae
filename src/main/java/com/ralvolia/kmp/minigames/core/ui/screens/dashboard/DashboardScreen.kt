package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import analytics.Analytics
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.core.ui.components.BaseKmpScreen
import com.ralvolia.kmp.core.ui.models.ComponentDefaults
import com.ralvolia.kmp.core.utils.currentDate
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.Reward
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.components.ThemeSelectionDialog
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.ExtraSpin
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinOption
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelPrize
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.DailyCheckDismissedEvent
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.OnSpinGranted
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.RewardGrantedEvent
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.ThemeChangedEvent
import com.ralvolia.kmp.games.sudoku.ui.screens.home.SudokuHomeScreen
import com.ralvolia.kmp.games.branolin.ui.screens.home.BranoLinHomeScreen
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.home.WordPuzzleHomeScreen
import debugmode.DebugModeStore
import features.AppFeatures
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import resources.Res
import resources.dashboard_title
import resources.ic_theme_dark
import resources.ic_theme_light
import resources.sudoku_description
import resources.sudoku_title
import resources.word_jumble_description
import resources.word_jumble_title
import resources.word_puzzle_description
import resources.word_puzzle_title
import sudokuresources.sudoku_background
import sudokuresources.sudoku_icon
import theme.DarkColorScheme
import theme.LightColorScheme
import wordjumbleresources.word_jumble_background
import wordjumbleresources.word_jumble_icon
import wordpuzzleresources.word_puzzle_background
import wordpuzzleresources.word_puzzle_icon
import sudokuresources.Res as SudokuRes
import wordjumbleresources.Res as BranoLinRes
import wordpuzzleresources.Res as WordPuzzleRes

@Serializable
class DashboardScreen(private val gamesSurveyList: List<String>) : BaseKmpScreen() {
    /**
     * Kept equal to NAME in the companion, so both sides of any comparison use the same text.
     */
    override fun getScreenName(): String {
        return "minigames_dashboard"
    }

    @Composable
    override fun ScreenContent() {
        val navigator = LocalNavigator.current
        // The survey list is passed to the view model at creation through Koin parameters.
        val dashboardViewModel =
            koinViewModel<DashboardScreenViewModel> { parametersOf(gamesSurveyList) }
        val preferencesViewModel = koinViewModel<PreferencesViewModel>()
        val state by dashboardViewModel.state.collectAsState()
        val preferencesState by preferencesViewModel.state.collectAsState()
        val debugModeState = DebugModeStore.debugModeState.collectAsState().value
        val (showThemeDialog, setShowThemeDialog) = remember { mutableStateOf(false) }
        var showSpinWheelDailyDialog by remember { mutableStateOf(false) }

        // Runs once while this screen stays in composition. debugModeState is read as it was on
        // first composition, so later debug changes do not rerun it.
        LaunchedEffect(Unit) {
            val shouldShowDailyCheck =
                preferencesViewModel.userDataManager.shouldShowDailyCheck()
            if (shouldShowDailyCheck) {
                showSpinWheelDailyDialog = true
            }

            // A debug reset and the daily completion tracking never run together on the same
            // entry.
            if (debugModeState.resetAll) {
                dashboardViewModel.resetDashboardStreaks()
            } else {
                dashboardViewModel.trackDailyGamesCompleted()
            }
        }

        val title = stringResource(Res.string.dashboard_title)

        val componentColor = ComponentDefaults.componentColors(
            accentColor = MaterialTheme.colorScheme.background,
            secondaryAccentColor = MaterialTheme.colorScheme.onBackground,
        )

        val games = dashboardGames(gameListOrder = state.gameListOrder)

        // Shows 0 spins until user data has loaded.
        val spinCount = preferencesState.userData?.spins ?: 0

        DashboardContent(
            showSpinWheelDailyDialog = showSpinWheelDailyDialog,
            onSpinWheelDialogDismissed = {
                showSpinWheelDailyDialog = false
            },
            title = title,
            state = state,
            actions = {
                DashboardActions(
                    navigator = navigator,
                    onThemeClick = { setShowThemeDialog(true) },
                )
            },
            colors = componentColor,
            games = games,
            onGameSelected = { game -> onGameSelected(navigator, game) },
            openGamesFeature = { openGamesFeature() },
            onDailyChallengeDialogShown = {
                dashboardViewModel.markDailyChallengeShown()
            },
            gamesSurveyList = gamesSurveyList,
            onGamesPickedConfirmed = {
                dashboardViewModel.onEvent(DashboardScreenEvent.GamesPickedConfirmed)
            },
            spinCount = spinCount,
            onSpinWheelEventSuccess = { event -> onSpinWheelEvent(preferencesViewModel, event) },
            onSpinWheelClosed = { preferencesViewModel.onEvent(DailyCheckDismissedEvent) },
            onSpinWheelOpened = {
                onSpinWheelOpened(preferencesViewModel, preferencesState.userData)
            },
        )

        if (showThemeDialog) {
            ThemeSelectionDialog(
                lightColorScheme = LightColorScheme,
                darkColorScheme = DarkColorScheme,
                currentTheme = ThemeLabel.fromDisplayName(preferencesState.theme),
                containerColor = MaterialTheme.colorScheme.inversePrimary,
                selectedColor = MaterialTheme.colorScheme.inversePrimary,
                borderColor = MaterialTheme.colorScheme.inversePrimary,
                lightThemeImage = Res.drawable.ic_theme_light,
                darkThemeImage = Res.drawable.ic_theme_dark,
                onThemeSelected = { theme -> onThemeSelected(preferencesViewModel, theme) },
                onDismiss = { setShowThemeDialog(false) },
            )
        }
    }

    companion object {
        const val NAME = "minigames_dashboard"
    }
}

// Builds the game list ordered by the saved order; only the first game is flagged.
@Composable
private fun dashboardGames(gameListOrder: Map<Game.ID, Int>): List<Game> {
    // sortedBy puts games missing from gameListOrder (null key) before all ordered ones, and keeps
    // listed order among ties. With an empty map the order is Sudoku, Word Puzzle, Word Jumble.
    return listOf(
        Game(
            Game.ID.SUDOKU,
            Game.Type.PUZZLE,
            stringResource(Res.string.sudoku_title),
            stringResource(Res.string.sudoku_description),
            SudokuRes.drawable.sudoku_icon,
            SudokuRes.drawable.sudoku_background,
        ),
        Game(
            Game.ID.WORD_PUZZLE,
            Game.Type.PUZZLE,
            stringResource(Res.string.word_puzzle_title),
            stringResource(Res.string.word_puzzle_description),
            WordPuzzleRes.drawable.word_puzzle_icon,
            WordPuzzleRes.drawable.word_puzzle_background,
        ),
        Game(
            Game.ID.WORD_JUMBLE,
            Game.Type.PUZZLE,
            stringResource(Res.string.word_jumble_title),
            stringResource(Res.string.word_jumble_description),
            BranoLinRes.drawable.word_jumble_icon,
            BranoLinRes.drawable.word_jumble_background,
        ),
    )
        .sortedBy { gameListOrder[it.id] }
        .mapIndexed { index, game ->
            game.copy(hasPickedGames = index == 0)
        }
}

private fun onGameSelected(
    navigator: Navigator?,
    game: Game,
) {
    // A null navigator makes selection a no-op. The when covers every Game.ID, so adding an ID
    // needs a new branch here.
    when (game.id) {
        Game.ID.SUDOKU ->
            navigator?.push(
                SudokuHomeScreen(),
            )

        Game.ID.WORD_PUZZLE -> navigator?.push(
            WordPuzzleHomeScreen(),
        )

        Game.ID.WORD_JUMBLE ->
            navigator?.push(
                BranoLinHomeScreen(),
            )
    }
}

// Starts the activity of this package whose meta-data declares the "games" feature.
internal fun openGamesFeature() {
    val context = AppFeatures.launcher.context
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when this context is not an Activity.
    Intent().setPackage(context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .setAction("${context.packageName}.intent.action.APP_FEATURE")
        .addCategory(Intent.CATEGORY_DEFAULT).apply {
            // Only activities answering this package's APP_FEATURE action are considered. With no
            // match, or no "games" entry, nothing is started.
            context.packageManager.queryIntentActivities(
                this,
                PackageManager.GET_META_DATA
            ).forEach { resInfo ->
                val metaData = resInfo.activityInfo.metaData
                // Activities without meta-data are skipped by the safe call rather than failing.
                if (metaData?.getString("feature_id") == "games") {
                    // Setting the class name makes the intent explicit, so only the matched
                    // activity can receive it.
                    setClassName(
                        context.packageName,
                        resInfo.activityInfo.name
                    )
                    context.startActivity(this)
                    // Leaves the whole function after the first match, so at most one activity is
                    // started.
                    return
                }
            }
        }
}

private fun onSpinWheelEvent(
    preferencesViewModel: PreferencesViewModel,
    event: SpinOption,
) {
    // Options other than a prize or an extra spin are ignored.
    when (event) {
        is SpinWheelPrize -> {
            // One Reward is granted per prize, carrying the prize's game action and game.
            val reward = Reward(1, event.gameAction, event.game)
            preferencesViewModel.onEvent(RewardGrantedEvent(reward = reward))
        }

        is ExtraSpin -> {
            preferencesViewModel.onEvent(OnSpinGranted())
        }

        else -> {}
    }
}

// Records the spin-wheel date and logs it when no date is stored yet or the stored one is later than today.
private fun onSpinWheelOpened(
    preferencesViewModel: PreferencesViewModel,
    userData: UserData?,
) {
    // Without user data the opening is neither recorded nor logged.
    if (userData != null) {
        val today = currentDate()
        // LocalDate.parse expects ISO text such as "2024-03-05" and throws on anything else. A
        // stored date later than today is treated like a missing one and overwritten.
        if (userData.lastDateSpinWheel.isEmpty() ||
            LocalDate.parse(userData.lastDateSpinWheel) > today
        ) {
            preferencesViewModel.updateLastSpinWheelDate(today)
            // spins_left is the count from the userData passed in, taken before this call's date
            // update.
            Analytics.logEvent(
                "spin_wheel",
                mapOf(
                    "spins_left" to userData.spins,
                    "date" to today.toString(),
                ),
            )
        }
    }
}

private fun onThemeSelected(
    preferencesViewModel: PreferencesViewModel,
    theme: ThemeLabel,
) {
    preferencesViewModel.onEvent(ThemeChangedEvent(theme.displayName))
}
