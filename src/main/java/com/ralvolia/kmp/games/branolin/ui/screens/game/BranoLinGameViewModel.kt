package com.ralvolia.kmp.games.branolin.ui.screens.game

import app.analytics3.AnalyticsEventSink
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.repository.RepositoryMarker
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import games.repository.GameDataStoreRepository
import app.analytics2.AnalyticsTracker

class BranoLinGameViewModel(
    val cueApiRepository: RepositoryMarker,
    val savedGameRepository: GameDataStoreRepository,
    val randomGame: Boolean,
    val resumed: Boolean
) : ViewModel() {
    internal val gameState = MutableStateFlow(BranoLinGame())
    val gameFlow: StateFlow<BranoLinGame?> = gameState.asStateFlow()
    internal val hintCount = MutableStateFlow(0)
    val hintCountFlow = hintCount.asStateFlow()

    internal val interactive = MutableStateFlow(true)
    val interactiveFlow = interactive.asStateFlow()
    internal val processing = MutableStateFlow(false)
    internal val mutableElapsedTime = MutableStateFlow(0)
    val elapsedTime = mutableElapsedTime.asStateFlow()
    val processingFlow = processing.asStateFlow()

    init {
        AnalyticsTracker.trackEvent2(
            "game_started",
            mapOf(
                "game" to "word_jumble_game",
                "game_type" to "PUZZLE".lowercase(),
                "challenge_type" to if (!randomGame) "daily_challenge" else "random_game"
            )
        )
        // Unlike the event above, which is always "game_started", this one reports a resume as
        // "game_resumed".
        AnalyticsEventSink.logEvent(
            if (resumed) "game_resumed" else "game_started",
            mapOf(
                "game" to "word_jumble_game",
                "game_type" to "PUZZLE".lowercase(),
                "challenge_type" to if (!randomGame) "DAILY".lowercase() else "RANDOM".lowercase()
            )
        )
        refreshData(false)
    }


    private fun refreshData(connect: Boolean) {
        ScreenCallback(this, 0).invoke()
    }

    companion object {

        fun buildKeyRows(
            keyRows: List<List<Letter>>,
            selectedLetters: List<Letter>
        ): List<List<Letter>> {
            // Map to track which letters get selected, handling duplicates correctly
            val selectionMap = selectedLetters.toMutableList()

            return keyRows.map { row ->
                row.map { letter ->
                    val selectedIdx =
                        selectionMap.indexOfFirst { it.id == letter.id }
                    // Each selected entry is consumed by the first key with its id, so keys
                    // sharing an id are marked only as many times as that id was selected. For
                    // example, two keys with id 5 and one selected id 5 give SELECTED then KEY.
                    if (selectedIdx != -1) {
                        // Remove the first matching selected letter from the map to handle duplicates
                        selectionMap.removeAt(selectedIdx)
                        letter.copy(keyState = KeyState.SELECTED)
                    } else {
                        letter.copy(keyState = KeyState.KEY)
                    }
                }
            }
        }

        fun applyHint(viewModel: BranoLinGameViewModel) {
            // Ensure hints can be given before proceeding
            if (!viewModel.canGiveHint()) return

            val currentGame = viewModel.gameState.value
            // Get the current remaining words
            val currentRemainingWords = viewModel.getRemainingWords()
            val shortestWord = currentRemainingWords
                .minByOrNull { it.length }
                ?.uppercase() ?: return

            // Get all available letters and the currently selected letters
            val allLetters = currentGame.rowsOfKeys.flatten()
            val currentSelection = currentGame.selectedLetters
            val currentSelectedString =
                currentSelection.joinToString(separator = "") { it.char.toString() }

            // 1. --- Find Longest Safe Prefix Length (k) ---
            var safePrefixLength = 0
            // Bounding by the shorter string keeps both indexes in range; the loop stops at the
            // first mismatch. For example, "CAX" against "CAT" gives 2.
            val minLen = minOf(currentSelectedString.length, shortestWord.length)
            for (i in 0 until minLen) {
                if (currentSelectedString[i] == shortestWord[i]) {
                    safePrefixLength++
                } else {
                    break
                }
            }

            // 2. --- Select Safe Letters (Prefix) ---
            // Start the new selection with the letters corresponding to the safe prefix length.
            val newSelection = currentSelection.take(safePrefixLength)

            // Keep track of indices used by the safe prefix (0 to k-1)
            val safePrefixIndices: Set<Int> =
                if (safePrefixLength > 0 && newSelection.isNotEmpty()) (0 until safePrefixLength).toSet() else emptySet()


            // 3. --- Find the Next Two Letters of the word ---
            // Start the search from the next index after the safe prefix
            val startIndex = safePrefixIndices.maxOrNull()?.plus(1) ?: 0

            val nextTwoIncorrectLetters = mutableListOf<Letter>()

            // When the selection already covers the word's length, no hint letters are added and
            // only the prefix is reapplied.
            if (startIndex < shortestWord.length) {
                // Calculate the end index for the substring, ensuring it doesn't exceed the word length
                val endIndex = (startIndex + 2).coerceAtMost(shortestWord.length)
                // Characters here are uppercase, so they only match keys whose char is uppercase.
                // For example, "CAT" with prefix 2 gives endIndex min(4, 3) = 3 and the substring
                // "T".
                val targetSubstring = shortestWord.substring(startIndex, endIndex)

                // Ids of the currently selected letters, used for duplicate checking within the loop
                val selectedIds = viewModel.gameState.value.selectedLetters.map { it.id }.toSet()

                for (char in targetSubstring) {
                    // Find an available letter matching the character
                    val letter = allLetters.firstOrNull { l ->
                        l.char == char &&
                                // Check if the letter ID is NOT part of the currently selected letters
                                l.id !in selectedIds &&
                                l !in nextTwoIncorrectLetters
                    }

                    // A character with no free matching key is skipped, so fewer than two letters
                    // may be added.
                    letter?.let {
                        nextTwoIncorrectLetters.add(it)
                    }
                }
            }

            // 4. --- Combine and Check ---
            val hintApplicationList =
                newSelection + nextTwoIncorrectLetters // Prefix letters + Next two hint letters

            // Only proceed if we successfully selected letters
            if (hintApplicationList.isEmpty()) return@applyHint

            val hintedWordString =
                hintApplicationList.joinToString(separator = "") { it.char.toString() }
            // Check if the hinted word is a complete word in the game's word list
            val isSolved = currentRemainingWords.any {
                // The selection is built from key chars and the words may differ in case, so the
                // match ignores case.
                it.equals(hintedWordString, ignoreCase = true)
            }

            val code = buildKeyRows(
                keyRows = currentGame.rowsOfKeys,
                selectedLetters = hintApplicationList,
            )
            // Recalculate available letters based on the new selection in original state
            // 5. --- Update State and Increase Hint Count ---
            viewModel.gameState.update {
                it.copy(
                    selectedLetters = hintApplicationList,
                    isHintActive = !isSolved,
                    // Increase the total number of hinted letters
                    hintsSelectedCount = it.hintsSelectedCount + (hintApplicationList.size - safePrefixLength).coerceAtLeast(
                        0
                    ),
                    rowsOfKeys = code
                )
            }
        }
    }

    fun getRemainingWords(): List<String> {
        // Words are compared as stored against lowercased guesses, so a word is only removed when
        // it is itself lowercase.
        val guessedWords = gameState.value.correctGuesses.map { it.lowercase() }

        // Filter remaining words
        return gameState.value.words.filterNot { it in guessedWords }
    }

    // --- Check if a Hint is Available ---
    fun canGiveHint(): Boolean {
        val currentGame = gameState.value
        val currentRemainingWords = getRemainingWords()
        val shortestWord = currentRemainingWords
            .minByOrNull { it.length }
            ?.uppercase() ?: return false // No target word left

        // One-letter words never get a hint.
        if (shortestWord.isEmpty() || shortestWord.length < 2) return false

        val currentSelectedString =
            currentGame.selectedLetters.joinToString(separator = "") { it.char.toString() }

        // RULE: Cannot give hint if the word is already completely selected
        if (currentSelectedString == shortestWord) return false

        // Length of the selection that matches the start of the target word
        var safePrefixLength = 0
        val minLen = minOf(currentSelectedString.length, shortestWord.length)
        for (i in 0 until minLen) {
            if (currentSelectedString[i] == shortestWord[i]) {
                safePrefixLength++
            } else {
                break // Mismatch found
            }
        }

        // RULE: Hint must be available if the current input has a mismatch OR it's shorter than the target word
        return safePrefixLength < shortestWord.length
    }

    fun saveGame(gameType: String) {
        viewModelScope.launch {
            saveGameRoutine(gameType)
        }
    }

    fun onSubmit() = SubmitFunction(this).invoke()

    fun onKeyClick(letter: Letter) = LetterKeyClickFunction(this).invoke(letter)

    fun onDelete() = DeleteAllFunction(this).invoke()

    /** Taps the key whose id is the given index, the letter's position in the jumbled order. */
    fun selectLetter(index: Int) {
        gameState.value.rowsOfKeys.flatten().firstOrNull { it.id == index }?.let { onKeyClick(it) }
    }

    fun withLettersState(letters: List<Letter>, state: KeyState?): List<List<Letter>> {
        val rows = gameState.value.rowsOfKeys
        return rows.map { row ->
            row.map {
                if (letters.any { l -> l.id == it.id })
                    // A null state leaves the matching keys unchanged, and keys are matched by id,
                    // not by char.
                    state?.let { s -> it.copy(keyState = s) } ?: it
                else it
            }
        }
    }

    fun setHintCount(i: Int) {
        hintCount.update { i }
    }

}
