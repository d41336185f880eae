/*
 * Shows the minigames dashboard, where the player picks a game and works through a daily spin
 * wheel with rewards. ScreenContent takes state from DashboardScreenViewModel and
 * PreferencesViewModel through Koin, builds the ordered game list and passes everything to the
 * top-level DashboardScreen composable. Its callbacks go to companion helpers that push a game's
 * home screen or send events to the preferences view model. DashboardScreen keeps local visibility
 * flags that move the player through a cycle: floating spin button, then wheel, then gift box and
 * prize, no-luck or extra-spin dialog, and, once spins run out, a watch-ad dialog and a rewarded
 * ad that leads back to the wheel. openGamesFeature finds an activity in this package by its
 * meta-data and starts it.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import com.ralvolia.core.analytics.Analytics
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
import com.ralvolia.kmp.core.utils.DateUtils2.currentDate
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
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.OnRewardGranted
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.ThemeChangedEvent
import com.ralvolia.kmp.games.sudoku.ui.screens.home.SudokuHomeScreen
import com.ralvolia.kmp.games.branolin.ui.screens.home.BranoLinHomeScreen
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.home.WordPuzzleHomeScreen
import debugmode.DebugModeStore
import com.ralvolia.app.di.ContextHolder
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
import theme.ColorSchemes
import wordjumbleresources.word_jumble_background
import wordjumbleresources.word_jumble_icon
import wordpuzzleresources.word_puzzle_background
import wordpuzzleresources.word_puzzle_icon
import sudokuresources.Res as SudokuRes
import wordjumbleresources.Res as BranoLinRes
import wordpuzzleresources.Res as WordPuzzleRes
import app.di.AdUnitIds
import androidx.camera.core.impl.utils.executor.Y
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.core.ui.models.ComponentColors
import com.ralvolia.kmp.core.utils.DateUtils2.format
import com.ralvolia.kmp.games.foundation.ui.components.loading.AdLoadingDialog
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.NoSpin
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelItem
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelFloatingButton
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelScreen
import com.ralvolia.kmp.games.foundation.ui.components.toast.ToastData
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import com.ralvolia.kmp.minigames.core.ui.components.PickGamesBottomSheet
import com.ralvolia.kmp.minigames.core.ui.components.SupportedGames
import com.ralvolia.kmp.minigames.core.ui.components.SpinPrompt
import com.ralvolia.kmp.minigames.core.ui.components.DismissibleDialog
import com.ralvolia.kmp.minigames.core.ui.components.spinwheel.DailyFreeSpinWheelDialog
import com.ralvolia.kmp.minigames.core.ui.components.spinwheel.ExtraSpinDialog
import com.ralvolia.kmp.minigames.core.ui.components.spinwheel.ClaimRewardDialog
import com.ralvolia.kmp.minigames.core.ui.components.spinwheel.GiftBoxContent
import com.ralvolia.kmp.minigames.core.ui.components.spinwheel.NoLuckDialog
import com.ralvolia.kmp.minigames.core.ui.components.spinwheel.WatchAdDialog
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import resources.ic_bomb
import resources.ic_extra_spin
import resources.ic_gold_coin
import resources.ic_hint
import resources.ic_try_again
import resources.spin_wheel
import theme.LocalDimensions
import drawables.pickGamesIcon
import toast.GameToast

/**
 * A custom serializer handles this class instead of the plugin-generated one, so a change to the
 * constructor property gamesSurveyList also has to be handled in DashboardScreenSerializer.
 */
@Serializable(with = DashboardScreenSerializer::class)
class DashboardScreen(internal val gamesSurveyList: List<String>) : BaseKmpScreen() {
    override fun getScreenName(): String {
        // This is the same literal as NAME in the companion and as the first placement string
        // passed to RewardAd, so those three must change together.
        return "minigames_dashboard"
    }

    @Composable
    override fun ScreenContent() {
        val navigator = LocalNavigator.current
        // gamesSurveyList reaches the view model's constructor as a Koin parameter.
        val dashboardViewModel =
            koinViewModel<DashboardScreenViewModel> { parametersOf(gamesSurveyList) }
        val preferencesViewModel = koinViewModel<PreferencesViewModel>()
        val state by dashboardViewModel.state.collectAsState()
        val preferencesState by preferencesViewModel.state.collectAsState()
        // .value reads the debug flags at composition time, and the LaunchedEffect below keeps the
        // value from the first composition, so toggling resetAll later does not rerun it.
        val debugModeState = DebugModeStore.debugModeState.collectAsState().value
        // Destructured so that the setter itself can be handed to onDialogDismissed.
        val (showThemeDialog, setShowThemeDialog) = remember { mutableStateOf(false) }
        var showSpinWheelDailyDialog by remember { mutableStateOf(false) }

        // Keyed on Unit, this runs once each time the screen enters composition, not on
        // recompositions.
        LaunchedEffect(Unit) {
            val shouldShowDailyCheck =
                preferencesViewModel.userDataManager.shouldShowDailyCheck()
            if (shouldShowDailyCheck) {
                showSpinWheelDailyDialog = true
            }

            // In reset mode the streaks are cleared and the day's completed games are not tracked
            // on this entry.
            if (debugModeState.resetAll) {
                dashboardViewModel.resetDashboardStreaks()
            } else {
                dashboardViewModel.trackDailyGamesCompleted()
            }
        }

        val title = stringResource(Res.string.dashboard_title)

        val componentColor = ComponentDefaults.componentColors(
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground,
        )

        // Rebuilt on each recomposition, so a new gameListOrder from the view model reorders the
        // cards at once.
        val games = dashboardGames(gameListOrder = state.gameListOrder)

        // With no user data the count is 0, which DashboardScreen treats as no spins left: the
        // floating button then opens the watch-ad dialog instead of the wheel.
        val spinCount = preferencesState.userData?.spins ?: 0

        // Resolves to the top-level composable of the same name by its parameter list, not to this
        // class's constructor.
        DashboardScreen(
            showDailySpinWheel = showSpinWheelDailyDialog,
            onSpinWheelDailyDialogDismissRequest = {
                showSpinWheelDailyDialog = false
            },
            name = title,
            state = state,
            topBarActions = {
                DashboardActions(
                    navigator = navigator,
                    onThemeClick = { setShowThemeDialog(true) },
                )
            },
            menuColors = componentColor,
            items = games,
            onItemClick = { game -> onGameSelected(navigator, game) },
            onRetry = { openGamesFeature() },
            dailyChallengeCompleteOnDismissRequest = {
                onDailyChallengeDialogShown(dashboardViewModel)
            },
            // The survey offers the titles it is given, each under its title and the pick-games icon.
            gamesSurveyList = gamesSurveyList.map { SupportedGames(it, it, pickGamesIcon()) },
            saveHasPickedGames = {
                onGamesPickedConfirmed(dashboardViewModel)
            },
            extraSpins = spinCount,
            onSpinReward = { event -> onSpinWheelEvent(preferencesViewModel, event) },
            onSpinEnd = { onSpinWheelClosed(preferencesViewModel) },
            onSpinStarted = {
                onSpinWheelOpened(preferencesViewModel, preferencesState.userData)
            },
        )

        if (showThemeDialog) {
            ThemeSelectionDialog(
                lightColorScheme = ColorSchemes.lightScheme,
                darkColorScheme = ColorSchemes.darkScheme,
                currentTheme = ThemeLabel.fromDisplayName(preferencesState.theme),
                containerColor = MaterialTheme.colorScheme.inversePrimary,
                selectedColor = MaterialTheme.colorScheme.inversePrimary,
                borderColor = MaterialTheme.colorScheme.inversePrimary,
                lightThemeImage = Res.drawable.ic_theme_light,
                darkThemeImage = Res.drawable.ic_theme_dark,
                onThemeSelected = { theme -> onThemeSelected(preferencesViewModel, theme) },
                onDismiss = { onDialogDismissed(setShowThemeDialog) },
            )
        }
    }

    companion object {
        const val NAME = "minigames_dashboard"

        @JvmStatic
        fun onGameSelected(
            navigator: Navigator?,
            game: Game,
        ) {
            // A null navigator makes every branch a no-op through the safe call. Otherwise the
            // selected game's home screen is pushed above the dashboard.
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

        @JvmStatic
        fun onSpinWheelEvent(
            preferencesViewModel: PreferencesViewModel,
            event: SpinOption,
        ) {
            // Every grant of a spin on the dashboard, including the daily, streak and rewarded-ad
            // ones, arrives here as ExtraSpin.INSTANCE. A SpinWheelPrize becomes a Reward built
            // with 1 as its first argument. Any other option, such as NoSpin, changes nothing.
            when (event) {
                is SpinWheelPrize -> {
                    val reward = Reward(1, event.gameAction, event.game)
                    preferencesViewModel.onEvent(OnRewardGranted(reward = reward))
                }

                is ExtraSpin -> {
                    preferencesViewModel.onEvent(OnSpinGranted())
                }

                else -> {}
            }
        }

        @JvmStatic
        fun onThemeSelected(
            preferencesViewModel: PreferencesViewModel,
            theme: ThemeLabel,
        ) {
            // Only the display name is sent, which matches how ScreenContent reads
            // preferencesState.theme back through ThemeLabel.fromDisplayName.
            preferencesViewModel.onEvent(ThemeChangedEvent(theme.displayName))
        }

        // The bodies of the dashboard's callbacks that take what they act on as their argument
        // (the lambdas that DashboardScreenAction, remote's SettingsCallbackInvoker and
        // DelegatingInvoker forward to); each answers Unit.
        @JvmStatic
        fun onDialogDismissed(setShowDialog: (Boolean) -> Unit): Any = setShowDialog(false)

        /**
         * Marks the streak dialog as shown, so the flag that shows it in DashboardScreen can be
         * cleared by the view model.
         */
        @JvmStatic
        fun onDailyChallengeDialogShown(viewModel: DashboardScreenViewModel): Any =
            viewModel.setHasShownDailyChallengeCompleteDialog(true)

        /**
         * Lets the view model record that the survey was answered.
         */
        @JvmStatic
        fun onGamesPickedConfirmed(viewModel: DashboardScreenViewModel): Any =
            viewModel.handleGamesPickedConfirmation()

        /**
         * Runs as onSpinEnd, which fires at the end of every spin and not only the daily one, so
         * any finished spin sends DailyCheckDismissedEvent.
         */
        @JvmStatic
        fun onSpinWheelClosed(preferencesViewModel: PreferencesViewModel): Any =
            preferencesViewModel.onEvent(DailyCheckDismissedEvent)
    }
}

// Builds the game list ordered by the saved order; only the first game is flagged.
@Composable
private fun dashboardGames(gameListOrder: Map<String, Int>): List<Game> {
    // sortedBy is stable and places null keys before any number. Example: for an order map with
    // Word Puzzle at 0, Sudoku at 1 and nothing for Word Jumble, the result is Word Jumble, Word
    // Puzzle, Sudoku, with Word Jumble flagged trending. An empty map keeps the declared order, so
    // Sudoku comes first and is the one flagged.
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
        .sortedBy { gameListOrder[it.id.slug] }
        .mapIndexed { index, game ->
            game.copy(isTrending = index == 0)
        }
}

// Starts the activity of this package whose meta-data declares the "games" feature.
internal fun openGamesFeature() {
    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from whatever context the holder returns,
    // which need not be an Activity.
    val context = ContextHolder.getContext()
    Intent().setPackage(context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .setAction("${context.packageName}.intent.action.APP_FEATURE")
        .addCategory(Intent.CATEGORY_DEFAULT).apply {
            // GET_META_DATA is what fills activityInfo.metaData. Without it, metaData would be
            // null for every result and nothing would match.
            context.packageManager.queryIntentActivities(
                this,
                PackageManager.GET_META_DATA
            ).forEach { resInfo ->
                val metaData = resInfo.activityInfo.metaData
                // The first activity whose feature_id is "games" wins. If none matches, the
                // function ends without starting anything and without reporting it.
                if (metaData?.getString("feature_id") == "games") {
                    // Setting the class name makes the intent explicit, so exactly the matched
                    // activity is launched.
                    setClassName(
                        context.packageName,
                        resInfo.activityInfo.name
                    )
                    // The return leaves openGamesFeature itself, because forEach and apply are
                    // inline, so later matches are never started.
                    context.startActivity(this)
                    return
                }
            }
        }
}

// Records the spin-wheel date and logs it when no date is stored yet or the stored one is later than today.
private fun onSpinWheelOpened(
    preferencesViewModel: PreferencesViewModel,
    userData: UserData?,
) {
    // With null user data nothing is stored or logged.
    if (userData != null) {
        val today = currentDate()
        // LocalDate.parse expects ISO text such as "2024-03-05" and throws on anything else. A
        // stored date other than today is treated like a missing one and overwritten.
        if (userData.lastDateSpinWheel.isEmpty() ||
            LocalDate.parse(userData.lastDateSpinWheel) != today
        ) {
            // Once this date is stored, later openings on the same day skip the branch, so the
            // spin_wheel event is logged once per stored day.
            preferencesViewModel.updateLastSpinWheelDate(today)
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

/**
 * Holds all of the spin-wheel dialog state locally and reports changes only through its callbacks.
 * extraSpins is the count as it was at this composition, so every comparison against it below uses
 * that snapshot, not a count updated by the same click. Children of the outer Box are drawn in
 * order, so each later dialog sits above the Scaffold and the toast sits above everything.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardScreen(
    modifier: Modifier = Modifier,
    showDailySpinWheel: Boolean,
    onSpinWheelDailyDialogDismissRequest: () -> Unit,
    name: String?,
    state: DashboardScreenState,
    topBarTextStyle: TextStyle = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.ExtraBold, lineHeight = 24.sp),
    topBarActions: @Composable RowScope.() -> Unit,
    menuColors: ComponentColors,
    dailyRewardsResId: DrawableResource? = null,
    dailyChallengeDialogSecondaryColor: ComponentColors = ComponentDefaults.componentColors(
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
        secondaryContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
    ),
    items: List<Game>,
    onItemClick: (Game) -> Unit,
    onRetry: () -> Unit,
    dailyChallengeCompleteOnDismissRequest: () -> Unit,
    gamesSurveyList: List<SupportedGames>,
    saveHasPickedGames: () -> Unit,
    extraSpins: Int,
    onSpinReward: (SpinOption) -> Unit,
    onSpinStarted: () -> Unit,
    onSpinEnd: () -> Unit,
) {
    // The pinned behaviour keeps the app bar fixed while the content scrolls. Its
    // nestedScrollConnection is attached to the list's modifier below.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    // Seeded from hasPickedGames only on first composition, because remember has no key. After
    // that only the sheet's callbacks and onTakeSurvey change it.
    var showGamesSurvey by remember { mutableStateOf(!state.hasPickedGames) }
    var showSurveyCompletedDialog by remember { mutableStateOf(false) }
    var showSpinWheel by remember { mutableStateOf(false) }
    // Starts visible but is set to false during composition while the daily spin dialog is shown.
    var showFloatingSpinButton by remember { mutableStateOf(true) }
    var showGiftBox by remember { mutableStateOf(false) }
    var showPrizeDialog by remember { mutableStateOf(false) }
    var showTryAgainDialog by remember { mutableStateOf(false) }
    var showExtraSpinDialog by remember { mutableStateOf(false) }
    var showWatchAdDialog by remember { mutableStateOf(false) }
    val (isRewardAdLoading, setRewardAdLoading) = remember { mutableStateOf(false) }
    // Holds the wheel's prize from the end of the spin, through the gift box, until the prize
    // dialog is handled.
    var winningPrize by remember { mutableStateOf<SpinWheelPrize?>(null) }
    val adsDelegate: AdComposables = koinInject()
    // While true, the RewardAd composable stays in composition. Every outcome callback sets it
    // back to false.
    val (showRewardedAd, setShowRewardedAd) = remember { mutableStateOf(false) }
    val (toastData, setToastData) = remember { mutableStateOf<ToastData?>(null) }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Scaffold(
            modifier = modifier.matchParentSize(),
            topBar = {
                TopAppBar(
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = menuColors.containerColor,
                        titleContentColor = menuColors.contentColor,
                    ),
                    title = {
                        Text(
                            text = name.orEmpty(),
                            style = topBarTextStyle,
                        )
                    },
                    actions = topBarActions,
                    scrollBehavior = scrollBehavior,
                )
            },
            containerColor = if (dailyRewardsResId == null) menuColors.containerColor else Color.Transparent,
            content = { innerPadding ->
                DashboardMiniGames(
                    modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    innerPadding = innerPadding,
                    dashboardState = state,
                    items = items,
                    colors = dailyChallengeDialogSecondaryColor,
                    onItemClick = onItemClick,
                    onRetry = onRetry,
                    onTakeSurvey = {
                        showGamesSurvey = true
                    },
                )
            },
        )

        // Visibility is passed as a lambda, so the sheet reads the current flag each time instead
        // of a copy taken at this composition.
        PickGamesBottomSheet(
            gamesSurveyList,
            { showGamesSurvey },
            { showGamesSurvey = false },
            { showSurveyCompletedDialog = true },
            saveHasPickedGames,
        )

        if (showSurveyCompletedDialog) {
            DismissibleDialog { showSurveyCompletedDialog = false }
        }

        // Six segments, whose two background colours alternate around the wheel. The list is
        // rebuilt on each composition while the wheel is shown.
        if (showSpinWheel) {
            val wheelItems = listOf(
                SpinWheelItem(SpinWheelPrize("Bomb", Game.ID.WORD_PUZZLE), Color(0xFFF6F8FA)) {
                    Image(painterResource(Res.drawable.ic_bomb), contentDescription = null)
                },
                SpinWheelItem(ExtraSpin.INSTANCE, Color(0xFFFDEBC7)) {
                    Image(painterResource(Res.drawable.ic_extra_spin), contentDescription = null)
                },
                SpinWheelItem(SpinWheelPrize("Hint", Game.ID.WORD_JUMBLE), Color(0xFFF6F8FA)) {
                    Image(painterResource(Res.drawable.ic_hint), contentDescription = null)
                },
                SpinWheelItem(SpinWheelPrize("Hint", Game.ID.SUDOKU), Color(0xFFFDEBC7)) {
                    Image(painterResource(Res.drawable.ic_hint), contentDescription = null)
                },
                SpinWheelItem(NoSpin.INSTANCE, Color(0xFFF6F8FA)) {
                    Image(painterResource(Res.drawable.ic_try_again), contentDescription = null)
                },
                SpinWheelItem(SpinWheelPrize("Hint", Game.ID.WORD_PUZZLE), Color(0xFFFDEBC7)) {
                    Image(painterResource(Res.drawable.ic_hint), contentDescription = null)
                },
            )
            // The first lambda closes the wheel and brings back the floating button. The result
            // lambda routes the landed item to the next dialog.
            SpinWheelScreen(
                extraSpins,
                Res.drawable.spin_wheel,
                wheelItems,
                {
                    showSpinWheel = false
                    showFloatingSpinButton = true
                },
                onSpinStarted,
                { item ->
                    onSpinEnd()
                    showSpinWheel = false
                    showFloatingSpinButton = false
                    // A prize is not granted yet; it waits for the claim in the prize dialog. An
                    // extra spin is granted at once. Every other type, NoSpin among them, opens
                    // the no-luck dialog.
                    when (val prize = item.type) {
                        is SpinWheelPrize -> {
                            winningPrize = prize
                            showGiftBox = true
                        }

                        // ExtraSpin.INSTANCE is matched by equality, not by type.
                        ExtraSpin.INSTANCE -> {
                            onSpinReward(prize)
                            showExtraSpinDialog = true
                        }

                        else -> showTryAgainDialog = true
                    }
                },
            )
        }

        // The lambda here hides the gift box and opens the prize dialog. GiftBoxContent returns a
        // function, which is invoked on the spot with the trailing ().
        if (showGiftBox) {
            GiftBoxContent(
                Y(
                    "gift_box_open",
                    { mapOf("spins_left" to extraSpins, "prize" to winningPrize?.gameAction) },
                    {
                        showGiftBox = false
                        showPrizeDialog = true
                    },
                )
            )()
        }

        if (showPrizeDialog) {
            // If winningPrize is null, nothing is drawn, even though showPrizeDialog stays true.
            winningPrize?.let { prize ->
                ClaimRewardDialog(
                    prize,
                    extraSpins,
                    {
                        // This is the point where a wheel prize is actually granted, as
                        // OnRewardGranted through onSpinWheelEvent. The toast shows the prize's
                        // gameAction.
                        onSpinReward(prize)
                        setToastData(ToastData(message = prize.gameAction))
                        showPrizeDialog = false
                        showFloatingSpinButton = true
                    },
                    {
                        showPrizeDialog = false
                        showGiftBox = false
                        // Spins left send the player straight back to the wheel. With none left,
                        // the rewarded ad is shown to earn one.
                        if (extraSpins > 0) showSpinWheel = true else setShowRewardedAd(true)
                    },
                )
            }
        }

        if (showTryAgainDialog) {
            NoLuckDialog(
                extraSpins,
                {
                    showTryAgainDialog = false
                    showFloatingSpinButton = false
                    // Same rule as the prize dialog: with a spin left the wheel reopens; at zero a
                    // rewarded ad is requested.
                    if (extraSpins > 0) showSpinWheel = true else setShowRewardedAd(true)
                },
                {
                    showTryAgainDialog = false
                    showFloatingSpinButton = true
                },
            )
        }

        if (showExtraSpinDialog) {
            ExtraSpinDialog(
                extraSpins,
                {
                    // The spin was already granted when the wheel landed on ExtraSpin, so this
                    // only reopens the wheel and clears the other dialogs.
                    showSpinWheel = true
                    showFloatingSpinButton = false
                    showTryAgainDialog = false
                    showExtraSpinDialog = false
                },
                {
                    showExtraSpinDialog = false
                    showFloatingSpinButton = true
                },
            )
        }

        // Games Streak Dialog
        if (state.showDailyChallengeCompleteDialog) {
            // Logs once each time the streak dialog enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                Analytics.logEvent(
                    "dashboard_streak_completed",
                    mapOf(
                        "streak" to state.dashboardStreak?.streak?.currentStreak,
                        "spins_left" to extraSpins,
                        "date" to currentDate().format(),
                    ),
                )
            }
            // Both prompt actions grant a spin and mark the dialog as shown. Only this one opens
            // the wheel; the other brings back the floating button instead.
            val onSpinNowClick = Y(
                "spin_now",
                { mapOf("spins_left" to extraSpins) },
                {
                    onSpinReward(ExtraSpin.INSTANCE)
                    dailyChallengeCompleteOnDismissRequest()
                    showFloatingSpinButton = false
                    showSpinWheel = true
                },
            )
            SpinPrompt(
                onSpinNowClick,
                Y(
                    "spin_now",
                    { mapOf("spins_left" to extraSpins) },
                    {
                        onSpinReward(ExtraSpin.INSTANCE)
                        dailyChallengeCompleteOnDismissRequest()
                        showFloatingSpinButton = true
                    },
                ),
            )
        }

        // Daily Spin Dialog
        if (showDailySpinWheel) {
            // This write happens during composition, on every composition in which
            // showDailySpinWheel is true.
            showFloatingSpinButton = false
            DailyFreeSpinWheelDialog(
                extraSpins,
                {
                    onSpinWheelDailyDialogDismissRequest()
                    // Grants a spin only when none are left, so the wheel has one to use. Example:
                    // with 0 spins one is granted, and with 2 spins none is. The other action
                    // below always grants a spin.
                    if (extraSpins <= 0) onSpinReward(ExtraSpin.INSTANCE)
                    showSpinWheel = true
                    showFloatingSpinButton = false
                },
                {
                    onSpinWheelDailyDialogDismissRequest()
                    onSpinReward(ExtraSpin.INSTANCE)
                    showFloatingSpinButton = true
                },
            )
        }

        if (showFloatingSpinButton) {
            // "FREE SPIN" when a spin is available, "SPIN AGAIN" when the next spin must come from
            // a rewarded ad.
            val buttonText = if (extraSpins > 0) "FREE SPIN" else "SPIN AGAIN"
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomEnd,
            ) {
                SpinWheelFloatingButton(
                    buttonText,
                    Y(
                        "floating_spin_wheel_button",
                        { mapOf("spins_left" to extraSpins) },
                        {
                            // With no spins left, the watch-ad dialog comes before the ad itself,
                            // instead of going straight to RewardAd.
                            if (extraSpins > 0) showSpinWheel = true else showWatchAdDialog = true
                            showFloatingSpinButton = false
                        },
                    ),
                )
            }
        }

        if (showWatchAdDialog) {
            WatchAdDialog(
                extraSpins,
                {
                    showWatchAdDialog = false
                    // Confirming moves on to the ad. Declining only brings back the floating
                    // button.
                    setShowRewardedAd(true)
                },
                {
                    showFloatingSpinButton = true
                    showWatchAdDialog = false
                },
            )
        }

        if (showRewardedAd) {
            // Each callback clears the loading flag. The two-argument callback grants a spin and
            // opens the wheel. The callback that takes an error shows it in a toast and brings
            // back the button.
            adsDelegate.RewardAd(
                Modifier.fillMaxSize(),
                AdUnitIds.getAdUnitId(AdUnitKey.REWARDED_MINIGAMES),
                "minigames_dashboard",
                "spin_the_wheel",
                { setRewardAdLoading(true) },
                { _, _ ->
                    setShowRewardedAd(false)
                    // The spin granted just below is what lets the wheel opened next actually be
                    // spun.
                    setRewardAdLoading(false)
                    onSpinReward(ExtraSpin.INSTANCE)
                    showSpinWheel = true
                    showFloatingSpinButton = false
                    showGiftBox = false
                },
                { error ->
                    setShowRewardedAd(false)
                    setRewardAdLoading(false)
                    setToastData(ToastData(message = error))
                    showFloatingSpinButton = true
                    showGiftBox = false
                },
                { _ ->
                    setRewardAdLoading(false)
                    setShowRewardedAd(false)
                    // Closed without the reward, the button comes back; a reward has opened the
                    // wheel, which keeps it hidden.
                    showFloatingSpinButton = !showSpinWheel
                },
                { setRewardAdLoading(false) },
            )
        }

        // Drawn above the ad layer while an ad is loading. The only way out is through the
        // RewardAd callbacks, because onDismiss does nothing.
        if (isRewardAdLoading) {
            AdLoadingDialog(
                // Consumes clicks while the ad is loading
                Modifier
                    .fillMaxSize()
                    .clickable {},
                Color(0xFF8BC34A),
                Color(0xFFE0E0E0),
                10,
                3000,
                onDismiss = {},
                content = {
                    Image(painterResource(Res.drawable.ic_gold_coin), contentDescription = null)
                },
            )
        }

        // Added last, so the toast draws above all the dialogs. Its dismiss callback clears
        // toastData, which hides it until a claimed prize or an ad error sets a new message.
        val dimensions = LocalDimensions.current
        GameToast(
            Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(
                    start = dimensions.paddingMedium,
                    end = dimensions.paddingMedium,
                    bottom = dimensions.paddingLarge,
                ),
            toastData,
            { setToastData(null) },
        )
    }
}
