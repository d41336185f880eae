/*
 * Holds one word puzzle session as state flows for the screen, and changes it for hints and
 * wrong-letter marking. All game state sits in mutableGame, and the helpers read its value on
 * every call, so each result reflects the latest update. Each change goes through update and then
 * saveGame, which launches a coroutine that stores whatever the flow holds when it runs. On
 * construction the view model logs a start event to two analytics sinks and launches
 * refreshData(false). Row helpers map currentRowIndex 0..5 onto the six row fields, and any other
 * index falls back to the first row.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics2.AnalyticsTracker
import app.analytics3.AnalyticsEventSink

import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.repository.RepositoryMarker
import com.ralvolia.kmp.games.wordpuzzle.data.WordPuzzleSavedGameRepository
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.saveGame as saveGameToRepository

class WordPuzzleScreenViewModel(
    internal val cueApiRepository: RepositoryMarker,
    internal val savedGameRepository: WordPuzzleSavedGameRepository,
    internal val randomGame: Boolean,
    internal val sessionFlag: Boolean,
    internal val isRetry: Boolean
) : ViewModel() {

    internal val mutableGame = MutableStateFlow(WordPuzzleGame())
    val game = mutableGame.asStateFlow()

    internal val mutableLetters = MutableStateFlow(emptyList<String>())
    val letters = mutableLetters.asStateFlow()

    internal val mutableLoading = MutableStateFlow(true)
    val loading = mutableLoading.asStateFlow()

    internal val mutableDirty = MutableStateFlow(false)
    val dirty = mutableDirty.asStateFlow()

    // Read by WordPuzzleScreen as its notice line; nothing in the tree sets it.
    val message = MutableStateFlow<String?>(null).asStateFlow()
    // Read by WordPuzzleScreen as showClearGameDialog, which it hands its body where the lowered
    // ScreenContentLambda takes its error state: the failed load that refreshData marks dirty.
    val showClearGameDialog = dirty

    // The rewarded ad asked for by a hint or bomb that has run out, or by the loss dialog's retry
    // (WordPuzzleGameContent sets it).
    internal val mutableShowRewardedDialog = MutableStateFlow(false)
    val showRewardedDialog = mutableShowRewardedDialog.asStateFlow()

    init {
        AnalyticsEventSink.logEvent(
            "game_started",
            mapOf(
                "game" to "word_puzzle_game",
                "game_type" to "PUZZLE".lowercase(),
                "challenge_type" to if (randomGame) "random_game" else "daily_challenge",
                "is_retry" to isRetry
            )
        )
        AnalyticsTracker.trackEvent2(
            "game_started",
            mapOf(
                "game" to "word_puzzle_game",
                "game_type" to "PUZZLE".lowercase(),
                "challenge_type" to if (!randomGame) "daily_challenge" else "random_game",
                "is_retry" to isRetry
            )
        )
        // The refresh runs in viewModelScope, so it is cancelled when the view model is cleared,
        // and it starts only after both start events are logged.
        viewModelScope.launch {
            refreshData(false)
        }
    }

    /**
     * Marks up to three still-unmarked keyboard keys whose letters are absent from the word as
     * WRONG, then saves.
     */
    fun markRandomLettersWrong() {
        val correctWord = mutableGame.value.word

        // Keyboard letters that are still unmarked and do not occur in the word
        val availableWrongLetters = mutableGame.value.rowsOfKeys.flatten()
            .filter { it.keyState == KeyState.KEY && !correctWord.contains(it.char.lowercaseChar()) }

        // This equals minOf(size, 3): five candidates give 3, two give 2, none give 0.
        val lettersToMarkCount = when {
            availableWrongLetters.size >= 3 -> 3
            availableWrongLetters.size == 2 -> 2
            availableWrongLetters.size == 1 -> 1
            else -> 0
        }
        val lettersToMark = availableWrongLetters.shuffled().take(lettersToMarkCount)
        // The break limits the body to one pass; with an empty selection the update is skipped,
        // but saveGame still runs.
        while (lettersToMark.isNotEmpty()) {
            mutableGame.update { game ->
                game.copy(
                    rowsOfKeys = game.rowsOfKeys.map { row ->
                        row.map { key ->
                            if (lettersToMark.any { it.id == key.id }) {
                                key.copy(keyState = KeyState.WRONG)
                            } else key
                        }
                    }
                )
            }
            break
        }
        saveGame()
    }

    /**
     * Builds five slots of known letters: a slot holds a CORRECT or SELECTED letter from the
     * scanned rows, otherwise null; the index check ignores positions past five.
     */
    fun correctLetters(): ArrayList<Letter?> = ArrayList<Letter?>(5).apply {
        repeat(5) {
            add(null)
        }
        // The range is inclusive, so currentRowIndex 2 scans rows 0 to 3, and index 4 or more
        // scans all six; a later row overwrites an earlier one at the same position.
        for (q in 0..minOf(mutableGame.value.currentRowIndex + 1, 5)) {
            val row = when (q) {
                0 -> mutableGame.value.firstRow
                1 -> mutableGame.value.secondRow
                2 -> mutableGame.value.thirdRow
                3 -> mutableGame.value.fourthRow
                4 -> mutableGame.value.fifthRow
                5 -> mutableGame.value.sixthRow
                else -> mutableGame.value.firstRow
            }
            let {
                row.forEachIndexed { index, letter ->
                    if ((letter?.keyState == KeyState.CORRECT || letter?.keyState == KeyState.SELECTED) && index in indices) {
                        set(index, letter)
                    }
                }
            }

        }
    }

    /**
     * Indices outside 0..5 read firstRow, which matches the fallback in setCurrentRow.
     */
    internal fun currentRow(): List<Letter?> {
        return when (mutableGame.value.currentRowIndex) {
            0 -> mutableGame.value.firstRow
            1 -> mutableGame.value.secondRow
            2 -> mutableGame.value.thirdRow
            3 -> mutableGame.value.fourthRow
            4 -> mutableGame.value.fifthRow
            5 -> mutableGame.value.sixthRow
            else -> mutableGame.value.firstRow
        }
    }

    /**
     * True when all five slots are non-null, meaning every position is already known and
     * revealHint has nothing to add.
     */
    fun hasNoCorrectLetters() = correctLetters().none { it == null }

    /**
     * Fills the first unknown position with the word's letter there, marked SELECTED. For example,
     * slots [C, null, …] put the word's second letter, uppercased, at index 1 of the current row.
     */
    fun revealHint() {
        if (hasNoCorrectLetters()) return
        val word = mutableGame.value.word
        val correctLetters = correctLetters()
        val currentEditingRow = currentRow().toMutableList()
        val nextHintIndex = correctLetters.indexOf(null)
        if (nextHintIndex == -1) return
        // Returns without changes when the word is shorter than the hint index.
        val letter = word.getOrNull(nextHintIndex) ?: return
        val hintLetter = Letter(
            id = nextHintIndex,
            char = letter.uppercaseChar(),
            keyState = KeyState.SELECTED
        )
        // The hint is appended to hints even when the current row is too short to hold it at that
        // index.
        mutableGame.update { currentGame -> currentGame.copy(hints = currentGame.hints.plus(hintLetter)) }
        if (nextHintIndex in currentEditingRow.indices) {
            currentEditingRow.set(nextHintIndex, hintLetter)
        }
        val newRow = currentEditingRow
        // setCurrentRow reads currentRowIndex again, so the row is written back to the row it was
        // read from unless the index changed in between.
        setCurrentRow(newRow)
        saveGame()
    }

    fun saveGame() {
        // The coroutine reads mutableGame.value when it runs, not when saveGame is called. Updates
        // made in between are included. The game is stored under its mode's key (SaveGame.kt).
        viewModelScope.launch {
            saveGameToRepository()
        }
    }

    /**
     * Both sinks get the same payload, with the game name word_puzzle rather than the start
     * event's word_puzzle_game.
     */
    fun logGameCompleted(win: Boolean) {
        AnalyticsTracker.trackEvent2(
            "game_completed",
            mapOf(
                "game" to "word_puzzle",
                "game_type" to "PUZZLE".lowercase(),
                "challenge_type" to if (randomGame) "random_game" else "daily_challenge",
                "win" to win
            )
        )
        AnalyticsEventSink.logEvent(
            "game_completed",
            mapOf(
                "game" to "word_puzzle",
                "game_type" to "PUZZLE".lowercase(),
                "challenge_type" to if (randomGame) "random_game" else "daily_challenge",
                "win" to win
            )
        )
    }

    /**
     * Writes the row into the field chosen by currentRowIndex and replaces the whole list. Other
     * row fields are kept by copy.
     */
    internal fun setCurrentRow(row: List<Letter?>) {
        when (mutableGame.value.currentRowIndex) {
            0 -> mutableGame.update { game -> game.copy(firstRow = row) }
            1 -> mutableGame.update { game -> game.copy(secondRow = row) }
            2 -> mutableGame.update { game -> game.copy(thirdRow = row) }
            3 -> mutableGame.update { game -> game.copy(fourthRow = row) }
            4 -> mutableGame.update { game -> game.copy(fifthRow = row) }
            5 -> mutableGame.update { game -> game.copy(sixthRow = row) }
            else -> mutableGame.update { game -> game.copy(firstRow = row) }
        }
    }
}
