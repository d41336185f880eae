/*
 * Tests DefaultStreakStrategy, which keeps each streak as a JSON-encoded Streak in a Preferences
 * DataStore and returns results such as Success, StreakNotFound and AlreadyExists. Two tests use
 * the instance from LauncherApplication's Koin, one of them starting the mini-games dashboard to
 * see a won daily challenge counted; the rest build a strategy over a fresh store, which
 * strategyWith seeds with a streak last checked in a given number of days ago. All dates are
 * relative to today from SystemDateProvider, so the results hold whatever day the tests run.
 */
package com.ralvolia.kmp.games.streak.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.core.utils.DateUtils2
import com.ralvolia.kmp.core.utils.SystemDateProvider
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.repository.SavedGameRepository
import com.ralvolia.kmp.games.streak.data.models.Streak
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.StreakDashboardRepository
import easy.launcher.LauncherApplication
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.minus
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.startMiniGames

@RunWith(RobolectricTestRunner::class)
class DefaultStreakStrategyTest {

    /**
     * Read when each test's instance is built, so seeding and the checks share one day.
     */
    private val today = SystemDateProvider().today()

    private fun dataStore(): DataStore<Preferences> {
        val dir = ApplicationProvider.getApplicationContext<Context>().filesDir
        // A new file per call, so stores are never shared.
        return PreferenceDataStoreFactory.create { File(dir, "streaks-${System.nanoTime()}.preferences_pb") }
    }

    /** A strategy whose store already holds a streak last checked in daysAgo days before today. */
    private fun strategyWith(daysAgo: Int, current: Int, best: Int): DefaultStreakStrategy {
        val store = dataStore()
        // daysAgo = 1 gives yesterday; 2 leaves one full day missed.
        val last = today.minus(DatePeriod(days = daysAgo))
        // Both date arguments are set to the same day.
        val json = Json.encodeToString(Streak.serializer(), Streak(last, last, current, best))
        // Stored under the key that the strategy reads for the id "dashboard", as the later tests
        // show by reading the seeded values back.
        runBlocking { store.edit { it[stringPreferencesKey("streak_dashboard")] = json } }
        return DefaultStreakStrategy(store)
    }

    /**
     * Unwraps a Success; any other result throws a ClassCastException and fails the test.
     */
    private fun StreakModelBase.streak() = (this as Success).streak

    @After
    fun stopProgramKoin() = stopKoin()

    /**
     * The program's streak: the mini-games dashboard (on LauncherApplication's Koin) counts today's
     * won daily challenge on the dashboard streak, a cumulative one that the dashboard made before.
     */
    @Test
    @Config(application = LauncherApplication::class)
    fun theDashboardCountsADailyChallengeWonTodayOnItsStreak() {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        val koin = GlobalContext.get()
        // The strategy registered under the "default_streak_repository" qualifier.
        val strategy = koin.get<StreakStrategyHolder>(named("default_streak_repository")).streakStrategy
        // The saved-game repository for Sudoku; getValue throws if Koin's map has no entry for it.
        val sudoku = koin.get<Map<Game.ID, SavedGameRepository>>().getValue(Game.ID.SUDOKU)
        runBlocking {
            // The dashboard streak must exist before the dashboard starts, so that it has a streak
            // to count on.
            strategy.createStreak("dashboard_streak", Streak.Type.CUMULATIVE)
            // A won game dated today, saved under the daily-challenge slot.
            sudoku.saveGame(SudokuGame(hasWon = true, date = DateUtils2.currentDate()), "daily_challenge_game")
        }
        val controller = startMiniGames(context, "[\"Sudoku\"]")
        val streaks = koin.get<StreakDashboardRepository>()
        // Polls up to 10,000 ms for the dashboard's streak to reach 1.
        idleFramesUntil(10_000, listOf(controller.get().window.decorView)) { runBlocking { streaks.getStreak()?.currentStreak == 1 } }
        assertEquals(setOf(Game.ID.SUDOKU), runBlocking { streaks.getStreakGamesPlayed() })
        // Closes the activity here; stopKoin runs after the test.
        controller.pause().stop().destroy()
    }

    /** The strategy is the program's own (ConfigBlockDispatcher kind 11 in LauncherApplication's Koin, on its minigames_streaks store). */
    @Test
    @Config(application = LauncherApplication::class)
    fun aNewStreakStartsAtOneAndADayPlayedTwiceCountsOnce() = runBlocking {
        val strategy = GlobalContext.get().get<StreakStrategyHolder>(named("default_streak_repository")).streakStrategy
        // A newly created streak reads 0 until its first increment.
        assertEquals(0, strategy.createStreak("dashboard", Streak.Type.CONSECUTIVE).streak().currentStreak)
        assertEquals(1, strategy.incrementStreak("dashboard").streak().currentStreak)
        // A second increment on the same day leaves the count at 1.
        assertEquals(1, strategy.incrementStreak("dashboard").streak().currentStreak)
        // The stored value read back through the flow matches.
        assertEquals(1, strategy.getStreak("dashboard").first().streak().currentStreak)
    }

    @Test
    fun playingTheNextDayExtendsTheStreakAndTheBest() = runBlocking {
        // Seeded as last checked in yesterday, with current 3 and best 3.
        val strategy = strategyWith(daysAgo = 1, current = 3, best = 3)
        val streak = strategy.incrementStreak("dashboard").streak()
        // 3 + 1 = 4; best follows because 4 > 3, and the check-in date moves to today.
        assertEquals(4, streak.currentStreak)
        assertEquals(4, streak.bestStreak)
        assertEquals(today, streak.lastCheckInDate)
    }

    @Test
    fun aMissedDayEndsTheStreakButKeepsTheBest() = runBlocking {
        val strategy = strategyWith(daysAgo = 2, current = 5, best = 7)
        // After a missed day the streak reads 0 even before any increment.
        assertEquals(0, strategy.getStreak("dashboard").first().streak().currentStreak)
        val streak = strategy.incrementStreak("dashboard").streak()
        // Incrementing restarts at 1, while best stays at 7 because 1 < 7.
        assertEquals(1, streak.currentStreak)
        assertEquals(7, streak.bestStreak)
    }

    @Test
    fun errorsForAStreakThatExistsOrIsMissing() = runBlocking {
        val strategy = DefaultStreakStrategy(dataStore())
        // Incrementing on an empty store reports StreakNotFound instead of creating the streak.
        assertTrue(strategy.incrementStreak("dashboard") is StreakNotFound)
        strategy.createStreak("dashboard", Streak.Type.CONSECUTIVE)
        // Creating the same id a second time reports AlreadyExists.
        assertTrue(strategy.createStreak("dashboard", Streak.Type.CONSECUTIVE) is AlreadyExists)
    }
}
