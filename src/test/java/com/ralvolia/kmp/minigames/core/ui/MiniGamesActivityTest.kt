package com.ralvolia.kmp.minigames.core.ui

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.os.Bundle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.di.DefinitionDispatcher
import app.di.AdUnitIds
import app.di.FactoryDispatcher
import app.lambdas.SwitchFunction1
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ralvolia.core.ads.activity.RewardAdManager
import com.ralvolia.core.ads.activity.RewardAdWrapper
import com.ralvolia.core.ads.activity.RewardedLoadCallback
import com.ralvolia.kmp.core.platform.data.repository.CachedConfigRepository
import com.ralvolia.kmp.core.utils.DateUtils2
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.games.branolin.ui.screens.home.BranoLinHomeViewModel
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.repository.RepositoryMarker
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeRepository
import com.ralvolia.kmp.games.foundation.data.repository.preferences.GamePreferencesRepository
import com.ralvolia.kmp.games.foundation.data.repository.preferences.PreferenceMarker
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataRepository
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.streak.data.StreakStrategyHolder
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.screens.home.SudokuHomeViewModel
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.StreakDashboardRepository
import com.ralvolia.kmp.minigames.core.data.repository.survey.SurveyRepository
import games.repository.GameDataStoreRepository
import gamesresources.Res as GamesRes
import gamesresources.daily_challenge
import gamesresources.spin_now
import com.sun.net.httpserver.HttpServer
import easy.launcher.R
import io.ktor.http.Url
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import easy.launcher.LauncherApplication
import savedgames.SavedGameRepository
import testsupport.find
import testsupport.findRoot
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.initTestFirebase
import testsupport.startMiniGames
import testsupport.startGameEventSinks

/**
 * The mini-games screen as EetMiniGamesActivity starts it, on the games' Koin definitions as the
 * program declares them (SwitchFunction1 kinds 1, 13 and 17; ConfigBlockDispatcher kinds 11, 19
 * and 27 and ModuleInitializer, written here as they declare them), offline.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class MiniGamesActivityTest {

    private lateinit var controller: ActivityController<MiniGamesActivity>

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        // A debug build is set by one test only.
        ApplicationProvider.getApplicationContext<Context>().applicationInfo.let { it.flags = it.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv() }
    }

    /** The dashboard lists the three games; tapping Sudoku opens its home, with its daily challenge. */
    @Test
    fun theDashboardListsTheGamesAndATapOpensOne() {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        fun store(name: String) = PreferenceDataStoreFactory.create { File(context.filesDir, "$name-${System.nanoTime()}.preferences_pb") }
        startGameEventSinks()
        loadKoinModules(module {
            single<Context> { context }
            SwitchFunction1(1).invoke(this)
            SwitchFunction1(13).invoke(this)
            SwitchFunction1(17).invoke(this)
            single { RewardAdManager() }
            single<DataStore<*>>(named("minigames_streaks"), definition = DefinitionDispatcher(6) as Definition<DataStore<*>>)
            single<StreakStrategyHolder>(named("default_streak_repository"), definition = DefinitionDispatcher(7) as Definition<StreakStrategyHolder>)
            includes(org.bouncycastle.i18n.a_2.h("sudoku"), org.bouncycastle.i18n.a_2.h("branolin"))
            single<SavedGameRepository>(named("sudoku_saved_game_repository"), definition = DefinitionDispatcher(8) as Definition<SavedGameRepository>)
            factory<SudokuHomeViewModel>(definition = DefinitionDispatcher(10) as Definition<SudokuHomeViewModel>)
            single<GameDataStoreRepository>(named("word_jumble_saved_game_repository"), definition = DefinitionDispatcher(11) as Definition<GameDataStoreRepository>)
            factory<BranoLinHomeViewModel>(definition = DefinitionDispatcher(13) as Definition<BranoLinHomeViewModel>)
            single<DataStore<*>>(named("debug_mode_data_store"), definition = DefinitionDispatcher(0) as Definition<DataStore<*>>)
            single<DebugModeRepository>(definition = DefinitionDispatcher(1) as Definition<DebugModeRepository>)
            single<PreferenceMarker> { GamePreferencesRepository(store("game_preferences")) }
            single { UserDataManager(UserDataRepository(store("user_data"), UserData(gameActions = emptyList()))) }
            factory<PreferencesViewModel>(definition = FactoryDispatcher(2) as Definition<PreferencesViewModel>)
            single<RepositoryMarker> { object : RepositoryMarker {} }
            // Offline: the dashboard's remote order fails, so the bundled order is used.
            single<CachedConfigRepository>(named("platform_config_minigames")) {
                object : CachedConfigRepository {
                    override suspend fun getCachedConfig(id: String) = null
                    override suspend fun getConfigList(id: String) = ErrorResult(null)
                }
            }
        })
        // A plain application: compose resources' context provider, which the program's start creates, is set up here.
        Robolectric.setupContentProvider(Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>, "easy.launcher.resources.AndroidContextProvider")
        controller = startMiniGames(context, "[\"Sudoku\",\"Word Puzzle\"]")
        waitFor { listOf("Sudoku", "Word Puzzle", "Word Jumble").all { root().findText(it) != null } }
        val daily = runBlocking { getString(GamesRes.string.daily_challenge) }
        assertNull(root().findText(daily))
        val sudoku = find(root()) { it.config.getOrNull(SemanticsActions.OnClick) != null && it.findText("Sudoku") != null }!!
        sudoku.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { root().findText(daily) != null }
    }

    /** On the program's own Koin (as LauncherApplication starts it, nothing declared here), the dashboard lists the games. */
    @Test
    @Config(application = LauncherApplication::class)
    fun onTheProgramsKoinTheDashboardListsTheGames() {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        controller = startMiniGames(context, "[\"Sudoku\"]")
        waitFor { listOf("Sudoku", "Word Puzzle", "Word Jumble").all { root().findText(it) != null } }
    }

    /**
     * The survey, on the program's Koin: a new player's dashboard offers "Pick the Games", which
     * brings up the sheet of the survey's games; once one is picked, Continue saves the pick (the
     * entry goes) and shows the closing dialog.
     */
    @Test
    @Config(application = LauncherApplication::class)
    fun aNewPlayersPickOfTheSurveysGamesIsSaved() {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        controller = startMiniGames(context, "[\"Chess\",\"Solitaire\"]")
        fun clickable(text: String) = generateSequence(root().findText(text)!!) { it.parent }.first { SemanticsActions.OnClick in it.config }
        fun click(text: String) = clickable(text).config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet is laid out below the window while it is hidden.
        fun onScreen(text: String) = root().let { r -> r.findText(text)?.let { it.positionInRoot.y < r.size.height } == true }

        waitFor {
            // The entry follows the game cards: the dashboard's list is scrolled to its end.
            find(root()) { SemanticsActions.ScrollBy in it.config && it.findText("Sudoku") != null }
                ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f) }
            root().findText("Pick the Games") != null
        }
        assertFalse(onScreen("Chess"))
        click("Pick the Games")
        waitFor { onScreen("Chess") && onScreen("Solitaire") }
        assertTrue(SemanticsProperties.Disabled in clickable("Continue").config)
        click("Chess")
        waitFor { SemanticsProperties.Disabled !in clickable("Continue").config }
        click("Continue")

        waitFor { root().findText("Pick the Games") == null && !onScreen("Chess") }
        assertEquals(true, runBlocking { GlobalContext.get().get<SurveyRepository>().getHasPickedGames().first() })
        val closing = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertTrue(closing.semanticsOwner.unmergedRootSemanticsNode.findText("Close") != null)
    }

    /**
     * The dashboard's theme action on the program's Koin: Dark, chosen in its dialog, is kept (a new
     * preferences view model reads it back) and the screen is recreated in night mode, listing
     * the games again.
     */
    @Test
    @Config(application = LauncherApplication::class)
    fun aThemeChosenOnTheDashboardIsKeptAndTheScreenTurnsDark() {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        controller = startMiniGames(context, "[\"Sudoku\"]")
        val first = controller.get()
        fun themeChoice(text: String) = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { dialog -> findRoot(dialog.window!!.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.findText(text) }
            ?.let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }

        waitFor { find(root()) { it.config.getOrNull(SemanticsProperties.TestTag) == "theme_dialog" } != null }
        find(root()) { it.config.getOrNull(SemanticsProperties.TestTag) == "theme_dialog" }!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { themeChoice("Dark") != null }
        themeChoice("Dark")!!.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor { controller.get() !== first && root().findText("Sudoku") != null }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, controller.get().delegate.localNightMode)
        val readBack = GlobalContext.get().get<PreferencesViewModel>()
        waitFor { readBack.state.value.theme == "Dark" }
    }

    /**
     * The streak dashboard on the program's Koin: with the three games' daily challenges won
     * today, the dashboard asks for the streak's spin; "Maybe later" grants the spin and stores
     * the dialog as shown for the day.
     */
    @Test
    @Config(application = LauncherApplication::class)
    fun threeDailyChallengesWonBringTheStreaksSpinPrompt() {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        val koin = GlobalContext.get()
        val today = DateUtils2.currentDate()
        val saved = koin.get<Map<Game.ID, com.ralvolia.kmp.games.foundation.data.repository.SavedGameRepository>>()
        runBlocking {
            saved.getValue(Game.ID.SUDOKU).saveGame(SudokuGame(hasWon = true, date = today), "daily_challenge_game")
            saved.getValue(Game.ID.WORD_PUZZLE).saveGame(WordPuzzleGame(date = today, hasWon = true), "daily_challenge_game")
            saved.getValue(Game.ID.WORD_JUMBLE).saveGame(BranoLinGame(date = today, hasWon = true), "daily_challenge_game")
        }
        // The prompt's confetti asks for frames without end, which Robolectric's idle would run
        // forever: frames come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        controller = startMiniGames(context, "[\"Sudoku\"]")
        fun maybeLater() = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { dialog -> findRoot(dialog.window!!.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.findText("Maybe later") }

        waitFor { maybeLater() != null }
        generateSequence(maybeLater()!!) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

        val streaks = koin.get<StreakDashboardRepository>()
        val manager = koin.get<UserDataManager>()
        waitFor { runBlocking { streaks.getHasShownDailyChallengeCompleteDialog().first() && manager.getUserData().first()?.spins == 1 } }
    }

    /**
     * On the program's Koin, with the platform config server (a stand-in at its setting's port)
     * listing Word Jumble, Sudoku and Word Puzzle, the dashboard lists the games in that order.
     */
    @Test
    @Config(application = LauncherApplication::class)
    fun theDashboardListsTheGamesInThePlatformConfigsOrder() {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        val body = """{"data":{"id":"platform_config_minigames","name":"dashboard","items":[{"key":"word-jumble"},{"key":"sudoku"},{"key":"word-puzzle"}]}}""".toByteArray()
        val port = Url(context.getString(R.string.platform_config_api_base_url)).port
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange ->
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            controller = startMiniGames(context, "[\"Sudoku\"]")
            fun top(text: String) = root().findText(text)?.positionInRoot?.y
            waitFor {
                val tops = listOf("Word Jumble", "Sudoku", "Word Puzzle").map { top(it) }
                tops.all { it != null } && tops.zipWithNext().all { (a, b) -> a!! < b!! }
            }
        } finally {
            server.stop(0)
        }
    }

    /**
     * The settings screen on the program's Koin, opened from a debug build's dashboard: its "Reset
     * All" switch is saved (the switch comes on only through the stored value), and the dashboard,
     * shown again by Back, reads it and clears the games' saved progress.
     */
    @Test
    @Config(application = LauncherApplication::class)
    fun resetAllSavedInTheSettingsClearsTheSavedGamesOnTheDashboard() {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        context.applicationInfo.flags = context.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val sudoku = GlobalContext.get().get<Map<Game.ID, com.ralvolia.kmp.games.foundation.data.repository.SavedGameRepository>>().getValue(Game.ID.SUDOKU)
        runBlocking { sudoku.saveGame(SudokuGame(date = DateUtils2.currentDate()), "daily_challenge_game") }
        controller = startMiniGames(context, "[\"Sudoku\"]")
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun switches() = all(root()).filter { SemanticsProperties.ToggleableState in it.config }
        fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor { find(root()) { it.config.getOrNull(SemanticsProperties.TestTag) == "settings_dialog" } != null }
        click(find(root()) { it.config.getOrNull(SemanticsProperties.TestTag) == "settings_dialog" }!!)
        waitFor { root().findText("Reset All") != null && switches().size == 2 }
        assertEquals(listOf(ToggleableState.Off, ToggleableState.Off), switches().map { it.config[SemanticsProperties.ToggleableState] })
        click(switches()[1])
        waitFor { switches().map { it.config[SemanticsProperties.ToggleableState] } == listOf(ToggleableState.Off, ToggleableState.On) }
        // Kept in the debug store's file, which a new start of the program reads.
        assertTrue(File(context.filesDir, "debug_mode_data_store.preferences_pb").readText(Charsets.ISO_8859_1).contains("reset_all"))

        click(generateSequence(root().findText("Back")!!) { it.parent }.first { SemanticsActions.OnClick in it.config })
        waitFor { root().findText("Sudoku") != null && runBlocking { sudoku.getGame("daily_challenge_game").first() } == null }
    }

    /** A rewarded ad that is loaded and, shown, is closed at once without paying its reward; counts its shows. */
    private class ClosedRewardedAd : RewardedAd() {
        var shows = 0
        private var callback: FullScreenContentCallback? = null
        override val responseInfo = ResponseInfo("id", null, emptyList(), null, Bundle())
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
            this.callback = callback
        }
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) = Unit
        override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
            shows++
            callback!!.onAdDismissedFullScreenContent()
        }
    }

    /**
     * On the program's Koin, a player out of spins taps the floating spin button and its dialog's
     * spin, and closes the rewarded ad without the reward: the floating button comes back.
     */
    @Test
    @Config(application = LauncherApplication::class)
    fun closingTheRewardedAdWithoutTheRewardBringsBackTheSpinButton() {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        // Today's daily spin is taken and none is left.
        runBlocking { GlobalContext.get().get<UserDataManager>().saveUserData(UserData(gameActions = emptyList(), lastDateSpinWheel = DateUtils2.currentDate().toString())) }
        val ad = ClosedRewardedAd()
        val unit = AdUnitIds.getAdUnitId(AdUnitKey.REWARDED_MINIGAMES)
        GlobalContext.get().get<RewardAdManager>().wrappers[RewardAdManager.cacheKey(unit, "minigames_dashboard")] =
            RewardAdWrapper(unit, "minigames_dashboard", emptyMap()).also { RewardedLoadCallback(it).onAdLoaded(ad) }
        controller = startMiniGames(context, "[\"Sudoku\"]")
        fun click(node: SemanticsNode) = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val spin = runBlocking { getString(GamesRes.string.spin_now) }
        fun spinInDialog() = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { dialog -> findRoot(dialog.window!!.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.findText(spin) }

        waitFor { root().findText("SPIN AGAIN") != null }
        click(root().findText("SPIN AGAIN")!!)
        waitFor { root().findText("SPIN AGAIN") == null && spinInDialog() != null }
        click(spinInDialog()!!)
        waitFor { ad.shows == 1 && root().findText("SPIN AGAIN") != null }
    }

    private fun root(): SemanticsNode {
        val owner = findRoot(controller.get().window.decorView)!!
        owner.measureAndLayoutForTest()
        return owner.semanticsOwner.unmergedRootSemanticsNode
    }

    /** Runs the main looper a frame at a time, announcing the snapshot's changes first, until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }
}
