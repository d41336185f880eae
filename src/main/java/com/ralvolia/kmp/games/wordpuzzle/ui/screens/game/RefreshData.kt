/*
 * Loads the word-puzzle state for the view model, choosing between restoring stored data and
 * fetching from the cue API repository. Daily mode branches on whether a saved daily game and a
 * saved dictionary exist, and on whether the saved game is for today's local date. Random mode
 * either fetches a new random word when sessionFlag is set or resumes the saved random game. Each
 * successful path writes the word and date into mutableGame, writes the word list into
 * mutableLetters, clears mutableLoading and persists what was fetched. Every error branch only
 * sets mutableDirty.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.SuccessResult
import com.ralvolia.kmp.games.foundation.data.repository.CueApiRepository
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame
import com.ralvolia.kmp.games.foundation.data.models.WordPuzzle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The call suspends until the chosen flow collection ends, because collectLatest returns only when
 * its upstream completes. With resetState, the four state flows are first returned to empty
 * values, so stale data from an earlier game is not shown while loading.
 */
internal suspend fun WordPuzzleScreenViewModel.refreshData(resetState: Boolean) {
    // Without a reset, mutableGame keeps its current fields, and the later copy calls overwrite
    // only date and word; this matters on the isRetry paths below.
    if (resetState) {
        mutableLoading.update { true }
        mutableDirty.update { false }
        mutableGame.update { WordPuzzleGame() }
        mutableLetters.update { listOf() }
    }

    // This is the same repository under a second name, and it serves both game storage and
    // dictionary storage.
    val wordPuzzleRepo = savedGameRepository
    // Only the first emission is read; null means either no dictionary is stored or the flow
    // completed without emitting.
    val savedDictionary = wordPuzzleRepo.getDictionary().firstOrNull()

    // Daily mode has four cases, based on whether a saved game and a saved dictionary exist.
    if (!randomGame) {
        // The stored game is read under the daily key; a stored value of any other type fails this
        // cast with ClassCastException.
        val savedGame =
            savedGameRepository.getGame("daily_challenge_game").firstOrNull() as WordPuzzleGame?
        when {
            // Nothing is cached, so the word of the day and the dictionary are fetched together.
            savedGame == null && savedDictionary == null -> {
                // combine emits only after both flows have produced a value. The casts require
                // cueApiRepository to be a CueApiRepository; any other implementation throws
                // ClassCastException.
                combine(
                    (cueApiRepository as CueApiRepository).getWordPuzzleWotd()
                        .distinctUntilChanged(),
                    (cueApiRepository as CueApiRepository).getWordPuzzleDictionary().distinctUntilChanged()
                ) { todayResult, dictionaryResult ->
                    todayResult to dictionaryResult
                }.collectLatest { (todayResult, dictionaryResult) ->
                    when {
                        // Both results must be successes before any state changes; an early
                        // success is held until combine pairs it with the other request's latest
                        // result.
                        todayResult is SuccessResult<*> && dictionaryResult is SuccessResult<*> -> {
                            // LocalDate.parse expects ISO yyyy-MM-dd text and throws on any other
                            // format.
                            mutableGame.update {
                                it.copy(
                                    date = LocalDate.parse(
                                        (todayResult.data as WordPuzzle).date
                                    ),
                                    word = (todayResult.data as WordPuzzle).word
                                )
                            }
                            // The List<String> cast is unchecked at runtime, so only the list type
                            // is verified, not its elements.
                            mutableLetters.update { (dictionaryResult.data as List<String>) }
                            mutableLoading.update { false }
                            // Saving after the update means mutableGame.value already carries the
                            // fetched date and word, so a later refresh on the same local day
                            // restores this game instead of refetching.
                            savedGameRepository.saveGame(mutableGame.value, "daily_challenge_game")
                            // Storing the dictionary lets later refreshes take the savedDictionary
                            // != null branches and skip the dictionary request.
                            wordPuzzleRepo.saveDictionary(dictionaryResult.data as List<String>)
                        }

                        // Either error marks the state dirty and leaves mutableLoading as it was,
                        // so after a reset it stays true. Result pairs that match neither branch
                        // change nothing.
                        todayResult is ErrorResult || dictionaryResult is ErrorResult -> {
                            mutableDirty.update { true }
                        }
                    }
                }
            }

            // A dictionary is cached but no game is, so only the word of the day is fetched and
            // then paired with the cached list.
            savedGame == null && savedDictionary != null -> {
                (cueApiRepository as CueApiRepository).getWordPuzzleWotd().distinctUntilChanged()
                    .collectLatest { todayResult ->
                        when (todayResult) {
                            is SuccessResult<*> -> {
                                mutableGame.update {
                                    it.copy(
                                        date = LocalDate.parse((todayResult.data as WordPuzzle).date),
                                        word = (todayResult.data as WordPuzzle).word,
                                    )
                                }
                                // The branch condition makes savedDictionary non-null here, and no
                                // dictionary save follows because this list already came from
                                // storage.
                                mutableLetters.update { savedDictionary }
                                mutableLoading.update { false }
                                savedGameRepository.saveGame(mutableGame.value, "daily_challenge_game")
                            }

                            is ErrorResult -> {
                                // A failure leaves the letters and the game untouched and only
                                // flags the state as dirty.
                                mutableDirty.update { true }
                            }
                        }
                    }
            }

            // A game is saved but the dictionary is not; what gets fetched depends on whether the
            // saved game is from today.
            savedGame != null && savedDictionary == null -> {
                // Today is taken in the device's current time zone, so the daily rollover happens
                // at local midnight.
                val today = Clock.System.now()
                    .toLocalDateTime(TimeZone.currentSystemDefault()).date
                // Comparing epoch days ignores the time of day: a saved day of 19000 against
                // today's 19001 refetches, while equal values keep the saved game. The !! is
                // reached only after the null check on the left has ruled out a null date.
                if (savedGame.date == null || today.toEpochDays() != savedGame.date!!.toEpochDays()) {
                    // A missing or older date means the saved game is outdated, so the word and
                    // dictionary are fetched as in the first case and the result is saved over the
                    // old game.
                    combine(
                        (cueApiRepository as CueApiRepository).getWordPuzzleWotd()
                            .distinctUntilChanged(),
                        (cueApiRepository as CueApiRepository).getWordPuzzleDictionary().distinctUntilChanged()
                    ) { todayResult, dictionaryResult ->
                        todayResult to dictionaryResult
                    }.collectLatest { (todayResult, dictionaryResult) ->
                        when {
                            todayResult is SuccessResult<*> && dictionaryResult is SuccessResult<*> -> {
                                mutableGame.update {
                                    it.copy(
                                        date = LocalDate.parse(
                                            (todayResult.data as WordPuzzle).date
                                        ),
                                        word = (todayResult.data as WordPuzzle).word
                                    )
                                }
                                mutableLetters.update { (dictionaryResult.data as List<String>) }
                                mutableLoading.update { false }
                                savedGameRepository.saveGame(mutableGame.value, "daily_challenge_game")
                                wordPuzzleRepo.saveDictionary(dictionaryResult.data as List<String>)
                            }

                            todayResult is ErrorResult || dictionaryResult is ErrorResult -> {
                                mutableDirty.update { true }
                            }
                        }
                    }
                } else {
                    // Today's saved game is still valid; only the dictionary has to be fetched
                    (cueApiRepository as CueApiRepository).getWordPuzzleDictionary().distinctUntilChanged()
                        .collectLatest { dictionaryResult ->
                            if (dictionaryResult is SuccessResult<*>) {
                                // Date and word come from the saved game rather than the API,
                                // since the saved game is already for today.
                                mutableGame.update {
                                    it.copy(
                                        date = savedGame.date,
                                        word = savedGame.word,
                                    )
                                }
                                mutableLetters.update { dictionaryResult.data as List<String> }
                                // On a first load, the saved progress is restored: rows, hints,
                                // the win and loss flags and the current row. On a retry it is not
                                // restored; instead the current mutableGame, holding today's word
                                // and date on top of whatever state it already had, is written
                                // back and replaces the stored progress.
                                if (!isRetry) {
                                    mutableGame.update {
                                        it.copy(
                                            hasWon = savedGame.hasWon,
                                            hasLost = savedGame.hasLost,
                                            rowsOfKeys = savedGame.rowsOfKeys,
                                            firstRow = savedGame.firstRow,
                                            secondRow = savedGame.secondRow,
                                            thirdRow = savedGame.thirdRow,
                                            fourthRow = savedGame.fourthRow,
                                            fifthRow = savedGame.fifthRow,
                                            sixthRow = savedGame.sixthRow,
                                            currentRowIndex = savedGame.currentRowIndex,
                                            hints = savedGame.hints,
                                        )
                                    }
                                } else {
                                    savedGameRepository.saveGame(mutableGame.value, "daily_challenge_game")
                                }
                                // Loading is cleared only when the dictionary request succeeds;
                                // any non-success result leaves all state unchanged, including
                                // mutableDirty.
                                mutableLoading.update { false }
                                wordPuzzleRepo.saveDictionary(dictionaryResult.data as List<String>)
                            }
                        }
                }
            }

            // Both the game and the dictionary are cached, so the network is used only when the
            // saved game is not from today.
            savedGame != null && savedDictionary != null -> {
                val today = Clock.System.now()
                    .toLocalDateTime(TimeZone.currentSystemDefault()).date
                if (savedGame.date == null || today.toEpochDays() != savedGame.date!!.toEpochDays()) {
                    (cueApiRepository as CueApiRepository).getWordPuzzleWotd().distinctUntilChanged()
                        .collectLatest { todayResult ->
                            when (todayResult) {
                                is SuccessResult<*> -> {
                                    mutableGame.update {
                                        it.copy(
                                            date = LocalDate.parse((todayResult.data as WordPuzzle).date),
                                            word = (todayResult.data as WordPuzzle).word,
                                        )
                                    }
                                    // The cached dictionary is reused, and only the fresh word is
                                    // saved, under the daily key.
                                    mutableLetters.update { savedDictionary }
                                    mutableLoading.update { false }
                                    savedGameRepository.saveGame(
                                        mutableGame.value,
                                        "daily_challenge_game"
                                    )
                                }

                                is ErrorResult -> {
                                    mutableDirty.update { true }
                                }
                            }
                        }
                } else {
                    // This path is fully offline: no request is made, so mutableDirty is never set
                    // here and loading ends at once.
                    mutableGame.update {
                        it.copy(
                            date = savedGame.date,
                            word = savedGame.word
                        )
                    }
                    mutableLetters.update { savedDictionary }
                    // The retry rule matches the dictionary-fetch branch: a retry writes the
                    // current state over the saved progress instead of restoring it.
                    if (!isRetry) {
                        mutableGame.update {
                            it.copy(
                                hasWon = savedGame.hasWon,
                                hasLost = savedGame.hasLost,
                                rowsOfKeys = savedGame.rowsOfKeys,
                                firstRow = savedGame.firstRow,
                                secondRow = savedGame.secondRow,
                                thirdRow = savedGame.thirdRow,
                                fourthRow = savedGame.fourthRow,
                                fifthRow = savedGame.fifthRow,
                                sixthRow = savedGame.sixthRow,
                                currentRowIndex = savedGame.currentRowIndex,
                                hints = savedGame.hints,
                            )
                        }
                    } else {
                        savedGameRepository.saveGame(mutableGame.value, "daily_challenge_game")
                    }
                    mutableLoading.update { false }
                }
            }
        }
    } else {
        // In random mode, a set sessionFlag asks for a new random word; otherwise the saved random
        // game is resumed.
        if (sessionFlag) {
            if (savedDictionary == null) {
                combine(
                    (cueApiRepository as CueApiRepository).getWordPuzzleRandomWord()
                        .distinctUntilChanged(),
                    (cueApiRepository as CueApiRepository).getWordPuzzleDictionary().distinctUntilChanged()
                ) { randomResult, dictionaryResult ->
                    randomResult to dictionaryResult
                }.collectLatest { (randomResult, dictionaryResult) ->
                    when {
                        randomResult is SuccessResult<*> && dictionaryResult is SuccessResult<*> -> {
                            // Random games are stored with a null date.
                            mutableGame.update {
                                it.copy(
                                    date = null,
                                    word = (randomResult.data as WordPuzzle).word
                                )
                            }
                            mutableLetters.update { (dictionaryResult.data as List<String>) }
                            mutableLoading.update { false }
                            // The new random game overwrites the one under the random key, so a
                            // later resume without sessionFlag picks up this word.
                            savedGameRepository.saveGame(mutableGame.value, "random_game")
                            wordPuzzleRepo.saveDictionary(dictionaryResult.data as List<String>)
                        }

                        // As in daily mode, an error on either request only sets mutableDirty.
                        randomResult is ErrorResult || dictionaryResult is ErrorResult -> {
                            mutableDirty.update { true }
                        }
                    }
                }
            } else {
                (cueApiRepository as CueApiRepository).getWordPuzzleRandomWord().distinctUntilChanged()
                    .collectLatest { randomResult ->
                        when (randomResult) {
                            is SuccessResult<*> -> {
                                mutableGame.update {
                                    it.copy(
                                        date = null,
                                        word = (randomResult.data as WordPuzzle).word
                                    )
                                }
                                // The stored dictionary is reused and is not saved again.
                                mutableLetters.update { savedDictionary }
                                mutableLoading.update { false }
                                savedGameRepository.saveGame(mutableGame.value, "random_game")
                            }

                            is ErrorResult -> {
                                mutableDirty.update { true }
                            }
                        }
                    }
            }
        } else {
            // Resuming reads the game under the random key; if none is stored, neither branch
            // below runs and the state stays as it was.
            val savedGame =
                savedGameRepository.getGame("random_game").firstOrNull() as WordPuzzleGame?
            if (savedGame != null) {
                if (savedDictionary == null) {
                    (cueApiRepository as CueApiRepository).getWordPuzzleDictionary().distinctUntilChanged()
                        .collectLatest { dictionaryResult ->
                            when (dictionaryResult) {
                                is SuccessResult<*> -> {
                                    // The whole saved game is copied in, including hasStarted; no
                                    // new word is fetched, so the saved word stays.
                                    mutableGame.update {
                                        it.copy(
                                            date = savedGame.date,
                                            hasStarted = savedGame.hasStarted,
                                            hasWon = savedGame.hasWon,
                                            hasLost = savedGame.hasLost,
                                            word = savedGame.word,
                                            rowsOfKeys = savedGame.rowsOfKeys,
                                            firstRow = savedGame.firstRow,
                                            secondRow = savedGame.secondRow,
                                            thirdRow = savedGame.thirdRow,
                                            fourthRow = savedGame.fourthRow,
                                            fifthRow = savedGame.fifthRow,
                                            sixthRow = savedGame.sixthRow,
                                            currentRowIndex = savedGame.currentRowIndex,
                                            hints = savedGame.hints,
                                        )
                                    }
                                    mutableLetters.update { dictionaryResult.data as List<String> }
                                    mutableLoading.update { false }
                                    // Only the dictionary is saved; the game itself is unchanged
                                    // from storage, so it is not written back.
                                    wordPuzzleRepo.saveDictionary(dictionaryResult.data as List<String>)
                                }

                                is ErrorResult -> {
                                    mutableDirty.update { true }
                                }
                            }
                        }
                } else {
                    // With both cached, the saved random game is restored without any request;
                    // hasStarted is not copied here, so it keeps the value mutableGame already
                    // had.
                    mutableGame.update {
                        it.copy(
                            date = savedGame.date,
                            hasWon = savedGame.hasWon,
                            hasLost = savedGame.hasLost,
                            word = savedGame.word,
                            rowsOfKeys = savedGame.rowsOfKeys,
                            firstRow = savedGame.firstRow,
                            secondRow = savedGame.secondRow,
                            thirdRow = savedGame.thirdRow,
                            fourthRow = savedGame.fourthRow,
                            fifthRow = savedGame.fifthRow,
                            sixthRow = savedGame.sixthRow,
                            currentRowIndex = savedGame.currentRowIndex,
                            hints = savedGame.hints,
                        )
                    }
                    mutableLetters.update { savedDictionary }
                    mutableLoading.update { false }
                }
            }
        }
    }
}
