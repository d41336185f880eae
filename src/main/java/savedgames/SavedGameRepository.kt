package savedgames

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.ralvolia.kmp.games.foundation.data.repository.BaseSavedGameRepository
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/**
 * The saved Sudoku games, each stored as JSON under its slot key ("random_game",
 * "daily_challenge_game"), and beside them each difficulty's best time and solved count, which the
 * win dialog shows.
 */
class SavedGameRepository(
    dataStore: DataStore<Preferences>,
    serializer: KSerializer<SudokuGame>,
) : BaseSavedGameRepository<SudokuGame>(dataStore, serializer) {

    /**
     * Counts a won game of [difficulty] and keeps [seconds] as its best time when it beats the one
     * kept (or none is kept): gives whether it is a new best, and the difficulty's solved count with
     * this win.
     */
    suspend fun recordWin(difficulty: GameDifficulty, seconds: Int): Pair<Boolean, Int> {
        val bestKey = intPreferencesKey("best_time_${difficulty.name}")
        val solvedKey = intPreferencesKey("solved_${difficulty.name}")
        var newBest = false
        val preferences = withContext(Dispatchers.IO) {
            dataStore.edit { preferences ->
                newBest = preferences[bestKey]?.let { seconds < it } ?: true
                if (newBest) preferences[bestKey] = seconds
                preferences[solvedKey] = (preferences[solvedKey] ?: 0) + 1
            }
        }
        return newBest to (preferences[solvedKey] ?: 0)
    }
}
