package com.ralvolia.kmp.games.wordpuzzle.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.ralvolia.kmp.games.foundation.data.repository.BaseSavedGameRepository
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.home.WordPuzzleHomeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class WordPuzzleSavedGameRepository(dataStore: DataStore<Preferences>) :
    BaseSavedGameRepository<WordPuzzleGame>(dataStore, WordPuzzleGame.serializer()) {

    /**
     * Emits null when no dictionary is saved or reading fails. Because it splits on commas, a word
     * containing one comes back as two, and a saved empty list reads back as a single empty
     * string.
     */
    fun getDictionary(): Flow<List<String>?> {
        return dataStore.data
            .map { preferences ->
                // The dictionary is stored as List.toString(), e.g. "[a, b]"
                preferences[stringPreferencesKey("word_puzzle_dictionary")]
                    ?.removeSurrounding("[", "]")
                    ?.split(",")
                    ?.map { it.trim() }
            }
            .distinctUntilChanged()
            .catch { emit(null) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun saveDictionary(dictionary: List<String>) {
        withContext(Dispatchers.IO) {
            // Must stay in the List.toString() form that getDictionary parses.
            dataStore.edit { settings ->
                settings[stringPreferencesKey("word_puzzle_dictionary")] =
                    dictionary.toString()
            }
        }
    }

    /**
     * The home screen's flags: today's daily game as saved (a game from another day reads as
     * none) and whether a random game is saved; finished random games are cleared, not saved.
     */
    suspend fun getHomeState(): WordPuzzleHomeState {
        val daily = getGame("daily_challenge_game").firstOrNull()
        val random = getGame("random_game").firstOrNull()
        // The game screen stores a won or lost random game again when it is left, so neither the
        // resume button nor the classic one (which resumes a saved game) may find it.
        val randomFinished = random != null && (random.hasWon || random.hasLost)
        if (randomFinished) clearSavedGame("random_game")
        return WordPuzzleHomeState(
            daily?.hasStarted ?: false,
            daily?.hasWon ?: false,
            daily?.hasLost ?: false,
            random != null && !randomFinished,
        )
    }
}
