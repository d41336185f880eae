/*
 * Runs DashboardScreenViewModel against real preference DataStores in test files and polls its
 * state flow until a condition holds. dataStore gives each call its own file, and offlineConfig
 * makes the remote config unavailable, so the bundled order from GameSlugIndexMap applies. The
 * first test covers a first start: a new cumulative streak and a saved survey list. The second
 * covers a dashboard store that cannot be written. The third covers the daily-challenge completion
 * dialog across two starts that share one store.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.core.platform.data.repository.CachedConfig
import com.ralvolia.kmp.core.platform.data.repository.CachedConfigRepository
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.games.foundation.data.models.BaseGame
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.repository.SavedGameRepository
import com.ralvolia.kmp.games.streak.data.DefaultStreakStrategy
import com.ralvolia.kmp.games.streak.data.StreakStrategyHolder
import com.ralvolia.kmp.games.streak.data.models.Streak
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.DashboardStreakRepositoryImpl
import com.ralvolia.kmp.minigames.core.data.repository.survey.GamesRepositoryImp
import events.EventLogger
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardScreenViewModelTest {

    /**
     * The file name ends in System.nanoTime(), so two calls with the same name get separate files.
     */
    private fun dataStore(name: String): DataStore<Preferences> {
        val dir = ApplicationProvider.getApplicationContext<Context>().filesDir
        return PreferenceDataStoreFactory.create { File(dir, "$name-${System.nanoTime()}.preferences_pb") }
    }

    /** The remote dashboard config cannot be reached, so the bundled game order applies. */
    private val offlineConfig = object : CachedConfigRepository {
        // getCachedConfig answers null and getConfigList answers an ErrorResult wrapping an
        // IOException, so neither a cached config nor a fetched one is available.
        override suspend fun getCachedConfig(id: String): CachedConfig? = null
        override suspend fun getConfigList(id: String): ResultMarker = ErrorResult(IOException("offline"))
    }

    /**
     * Polls every 10 ms and idles the main looper each round, so work queued on it can run. It
     * gives up after 10 seconds and returns the current state either way, so callers must assert
     * on the result rather than rely on the wait.
     */
    private fun awaitState(viewModel: DashboardScreenViewModel, done: (DashboardScreenState) -> Boolean): DashboardScreenState {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(viewModel.state.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state.value
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startCreatesDashboardStreakAndSavesNewSurvey() = runBlocking {
        // Built as the dashboard module builds it: both repositories share the "dashboard" store.
        val dashboardStore = dataStore("dashboard")
        val gamesRepository = GamesRepositoryImp(dashboardStore)
        val streakStrategy = DefaultStreakStrategy(dataStore("minigames_streaks"))
        // The arguments are the games repository, the streak repository, an empty map of
        // saved-game repositories by game, the offline config, and the list the test later expects
        // as the saved survey list.
        val viewModel = DashboardScreenViewModel(
            gamesRepository,
            DashboardStreakRepositoryImpl(StreakStrategyHolder(streakStrategy), dashboardStore),
            emptyMap(),
            offlineConfig,
            listOf("sudoku", "word_puzzle"),
        )

        // The streak appearing marks that start-up has run, and the assertions below read the
        // state captured here.
        val state = awaitState(viewModel) { it.dashboardStreak != null }

        assertEquals(Streak.Type.CUMULATIVE, state.dashboardStreak!!.streak.type)
        assertFalse(state.hasPickedGames)
        assertEquals(GameSlugIndexMap.gameSlugIndex, state.gameListOrder)
        // The list passed to the constructor is what the repository now holds as the survey list,
        // and the picked flag was stored as false.
        assertEquals(listOf("sudoku", "word_puzzle"), gamesRepository.getGamesSurveyList().first())
        assertEquals(false, gamesRepository.getHasPickedGames().first())

        // Confirming the pick must turn hasPickedGames true in the state. The assertion fails if
        // that does not happen within the 10-second wait.
        viewModel.handleGamesPickedConfirmation()
        assertTrue(awaitState(viewModel) { it.hasPickedGames }.hasPickedGames)
    }

    /**
     * A dashboard store that can be neither read nor written (its file is a folder): the survey's
     * save fails, and the dashboard falls back to offering the survey in the bundled game order.
     */
    @Test
    fun aDashboardStoreThatCannotBeWrittenLeavesTheSurveyOfferedInTheBundledOrder() {
        val dir = ApplicationProvider.getApplicationContext<Context>().filesDir
        // Only the games repository gets this store. The streak repository has its own working
        // store, so only the games repository's reads and writes meet the broken file.
        val broken = File(dir, "dashboard-${System.nanoTime()}.preferences_pb").apply { mkdirs() }
        val viewModel = DashboardScreenViewModel(
            GamesRepositoryImp(PreferenceDataStoreFactory.create { broken }),
            DashboardStreakRepositoryImpl(StreakStrategyHolder(DefaultStreakStrategy(dataStore("minigames_streaks"))), dataStore("dashboard")),
            emptyMap(),
            offlineConfig,
            listOf("sudoku"),
        )

        val state = awaitState(viewModel) { !it.hasPickedGames }

        assertFalse(state.hasPickedGames)
        assertEquals(GameSlugIndexMap.gameSlugIndex, state.gameListOrder)
    }

    /**
     * Each dashboard start counts one more won daily challenge in the streak; with all three
     * games' won it asks for the streak's completion dialog, and not again once that was shown.
     */
    @Test
    fun allThreeDailyChallengesWonAskForTheCompletionDialogUntilItIsShown() = runBlocking {
        // The streak's rise is reported through the program's event logger.
        startKoin { modules(module { single<EventLogger> { EventLogger { _, _ -> } } }) }
        val dashboardStore = dataStore("dashboard")
        val streaks = DashboardStreakRepositoryImpl(StreakStrategyHolder(DefaultStreakStrategy(dataStore("minigames_streaks"))), dashboardStore)
        // Every game's repository reports the daily challenge as completed and stores nothing, so
        // each start sees all games won.
        val won = object : SavedGameRepository {
            override fun getGame(prefKey: String): Flow<BaseGame?> = flowOf(null)
            override suspend fun isDailyChallengeCompleted() = true
            override suspend fun saveGame(game: BaseGame, prefKey: String) = Unit
            override suspend fun clearAllGames() = Unit
            override suspend fun clearSavedGame(prefKey: String) = Unit
        }
        // start builds a new view model on the shared store and streak repository, waits for its
        // streak, then calls trackDailyGamesCompleted. It returns the view model so each step can
        // inspect its state.
        fun start() = DashboardScreenViewModel(GamesRepositoryImp(dashboardStore), streaks, Game.ID.entries.associateWith { won }, offlineConfig)
            .also { viewModel -> awaitState(viewModel) { it.dashboardStreak != null }.also { viewModel.trackDailyGamesCompleted() } }

        val first = start()
        // On the first start the streak's played count is 1, and with all games won the dialog is
        // requested.
        assertTrue(awaitState(first) { it.showDailyChallengeCompleteDialog }.showDailyChallengeCompleteDialog)
        assertEquals(1, streaks.getStreakGamesPlayed().size)

        first.setHasShownDailyChallengeCompleteDialog(true)
        // The wait polls the store itself until the shown flag reads true, so the second start
        // cannot read the old value.
        awaitState(first) { runBlocking { streaks.getHasShownDailyChallengeCompleteDialog().first() } }
        val second = start()
        // The second start raises the count to 2, which shows the streak carried over to the new
        // view model through the shared repository.
        awaitState(second) { runBlocking { streaks.getStreakGamesPlayed().size == 2 } }
        // The start's last step, the dialog's stored flag, is read just after the count.
        val settled = System.currentTimeMillis() + 500
        // Waits a fixed 500 ms while idling the looper, because no state change signals that the
        // dialog stays hidden.
        awaitState(second) { System.currentTimeMillis() > settled }
        assertEquals(2, streaks.getStreakGamesPlayed().size)
        // With the shown flag stored as true, the second start must not request the dialog, even
        // though all games are won again.
        assertFalse(second.state.value.showDailyChallengeCompleteDialog)
    }
}
