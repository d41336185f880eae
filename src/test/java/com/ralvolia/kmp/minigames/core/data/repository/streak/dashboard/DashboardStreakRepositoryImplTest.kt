/*
 * Checks DashboardStreakRepositoryImpl on two fresh preference stores under Robolectric. One store
 * backs the DefaultStreakStrategy that holds the streak, and the other holds the day's games and
 * the completed-dialog flag. Each test first creates or seeds the "dashboard_streak" streak, then
 * calls trackGamePlayed and reads the outcome back through the repository's getters and its data
 * stream. Koin is started before each test with an EventLogger that does nothing and is stopped
 * after it.
 */
package com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.core.utils.SystemDateProvider
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.streak.data.DefaultStreakStrategy
import com.ralvolia.kmp.games.streak.data.StreakStrategyHolder
import com.ralvolia.kmp.games.streak.data.models.Streak
import events.EventLogger
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.minus
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardStreakRepositoryImplTest {

    private fun dataStore(name: String): DataStore<Preferences> {
        val dir = ApplicationProvider.getApplicationContext<Context>().filesDir
        // The nanoTime suffix gives each store its own file, so stores made by different test
        // instances never share a file or see each other's data.
        return PreferenceDataStoreFactory.create { File(dir, "$name-${System.nanoTime()}.preferences_pb") }
    }

    /**
     * JUnit builds a new instance for each test, so every test gets new stores, a new strategy and
     * a new repository.
     */
    private val streaks = dataStore("minigames_streaks")
    private val dashboard = dataStore("dashboard")
    /**
     * The test keeps this strategy so it can create the streak directly on the same store the
     * repository reads.
     */
    private val strategy = DefaultStreakStrategy(streaks)
    private val repository = DashboardStreakRepositoryImpl(StreakStrategyHolder(strategy), dashboard)

    @Before
    fun koin() {
        // The streak update is reported through the program's event logger.
        startKoin { modules(module { single<EventLogger> { EventLogger { _, _ -> } } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun eachPlayRaisesTheStreakAndAGameCountsOnceADay() = runBlocking {
        strategy.createStreak("dashboard_streak", Streak.Type.CUMULATIVE)

        // Sudoku is played twice on the same day: the games set keeps it once, but the streak
        // still counts all three plays, reaching 3.
        repository.trackGamePlayed(Game.ID.SUDOKU)
        repository.trackGamePlayed(Game.ID.SUDOKU)
        repository.trackGamePlayed(Game.ID.WORD_PUZZLE)

        assertEquals(setOf(Game.ID.SUDOKU, Game.ID.WORD_PUZZLE), repository.getStreakGamesPlayed())
        assertEquals(3, repository.getStreak()!!.currentStreak)
        assertEquals(setOf(Game.ID.SUDOKU, Game.ID.WORD_PUZZLE), repository.getDashboardDataStream().first()!!.gamesPlayed)
    }

    @Test
    fun aNewDayStartsWithNoGamesPlayedAndTheDialogNotShown() = runBlocking {
        val yesterday = SystemDateProvider().today().minus(DatePeriod(days = 1))
        val streak = Streak(yesterday, yesterday, 2, 2, Streak.Type.CUMULATIVE)
        // Stored as JSON under "streak_" plus the streak id, with both dates set to yesterday and
        // both counts at 2.
        streaks.edit { it[stringPreferencesKey("streak_dashboard_streak")] = Json.encodeToString(Streak.serializer(), streak) }
        dashboard.edit {
            it[stringSetPreferencesKey("games_played")] = setOf("SUDOKU")
            it[booleanPreferencesKey("has_shown_daily_challenge_complete_dialog")] = true
        }

        // The first play of a new day replaces yesterday's games with this one and clears the
        // dialog flag. Because the last play was yesterday, the streak continues from 2 to 3.
        repository.trackGamePlayed(Game.ID.WORD_PUZZLE)

        assertEquals(setOf(Game.ID.WORD_PUZZLE), repository.getStreakGamesPlayed())
        assertFalse(repository.getHasShownDailyChallengeCompleteDialog().first())
        assertEquals(3, repository.getStreak()!!.currentStreak)
    }
}
