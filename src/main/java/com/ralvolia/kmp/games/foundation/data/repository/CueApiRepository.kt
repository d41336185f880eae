package com.ralvolia.kmp.games.foundation.data.repository

import com.ralvolia.kmp.core.utils.result.ResultMarker
import kotlinx.coroutines.flow.Flow

/**
 * The daily and random puzzles and the word dictionary from the Cue API, each as a cold flow of
 * Loading, then one SuccessResult or ErrorResult. The games' view models take it as their
 * RepositoryMarker (the program's Koin declares the repository under that type).
 */
interface CueApiRepository : RepositoryMarker {
    fun getSudokuDailyPuzzle(): Flow<ResultMarker>
    fun getBranoLinPuzzleOfTheDay(): Flow<ResultMarker>
    fun getBranoLinRandomPuzzle(): Flow<ResultMarker>
    fun getWordPuzzleDictionary(): Flow<ResultMarker>
    fun getWordPuzzleRandomWord(): Flow<ResultMarker>
    fun getWordPuzzleWotd(): Flow<ResultMarker>
}
