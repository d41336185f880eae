package savedgames

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.ralvolia.kmp.games.foundation.data.repository.BaseSavedGameRepository
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import kotlinx.serialization.KSerializer

/**
 * The saved Sudoku games, each stored as JSON under its slot key ("random_game",
 * "daily_challenge_game").
 */
class SavedGameRepository(
    dataStore: DataStore<Preferences>,
    serializer: KSerializer<SudokuGame>,
) : BaseSavedGameRepository<SudokuGame>(dataStore, serializer)
