/*
 * Exercises GameDataStoreRepository over a real Preferences DataStore file. The tests cover saving
 * and reading back a game by key, clearing it, dropping a daily challenge dated before today, and
 * treating undecodable JSON as no game. Each test instance writes to its own file named from
 * System.nanoTime(), so tests never see each other's saves. BoardGame implements BaseGame with a
 * date, three flags and a move list, and it is stored through its generated serializer.
 */
package games.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.core.utils.SystemDateProvider
import com.ralvolia.kmp.games.foundation.data.models.BaseGame
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameDataStoreRepositoryTest {

    /**
     * The move list gives the round trip real content to compare with equals; the default flags
     * describe a started game that is neither won nor lost.
     */
    @Serializable
    data class BoardGame(
        override val date: LocalDate?,
        val moves: List<Int>,
        override val hasLost: Boolean = false,
        override val hasStarted: Boolean = true,
        override val hasWon: Boolean = false,
    ) : BaseGame

    /**
     * The tests build their dates from this value, so the daily-challenge checks line up with the
     * current day.
     */
    private val today = SystemDateProvider().today()
    /**
     * DataStore allows only one active instance per file within a process, so every test instance
     * gets a fresh file name.
     */
    private val store: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        File(ApplicationProvider.getApplicationContext<Context>().filesDir, "saved-${System.nanoTime()}.preferences_pb")
    }
    private val repository = GameDataStoreRepository(store, BoardGame.serializer())

    @Test
    fun aSavedGameIsResumedAndCleared() = runBlocking {
        val game = BoardGame(today, listOf(4, 8, 15))
        repository.saveGame(game, "current_game")
        // A second repository over the same store resumes the game as it was saved.
        assertEquals(game, GameDataStoreRepository(store, BoardGame.serializer()).getGame("current_game").first())
        repository.clearSavedGame("current_game")
        // After clearing, the flow's first emission is null rather than the old game.
        assertNull(repository.getGame("current_game").first())
    }

    @Test
    fun yesterdaysDailyChallengeIsDroppedAndTodaysCountsWhenWon() = runBlocking {
        val yesterday = today.minus(DatePeriod(days = 1))
        // The game is saved with hasWon set to true, so the null that follows can only come from
        // the date being yesterday, not from the game being unfinished.
        repository.saveGame(BoardGame(yesterday, listOf(1), hasWon = true), "daily_challenge_game")
        assertNull(repository.getGame("daily_challenge_game").first())
        // The raw store is checked as well: the stale entry is gone from the file, not merely
        // hidden by getGame.
        assertNull(store.data.first()[stringPreferencesKey("daily_challenge_game")])
        assertFalse(repository.isDailyChallengeCompleted())

        repository.saveGame(BoardGame(today, listOf(1), hasWon = true), "daily_challenge_game")
        // The same key, now with today's date and a win, counts as a completed daily challenge.
        assertTrue(repository.isDailyChallengeCompleted())
    }

    @Test
    fun anUnreadableSaveReadsAsNoGame() = runBlocking {
        // This text is written straight into the store, bypassing saveGame, so the stored value
        // cannot be parsed as JSON.
        store.edit { it[stringPreferencesKey("current_game")] = "{not json" }
        assertNull(repository.getGame("current_game").first())
    }
}
