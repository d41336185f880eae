/*
 * Implements CueApiRepository with six getters, each returning a matching puzzle or word flow
 * piped through catchAsResult.
 */
package com.ralvolia.kmp.games.foundation.data.repository

import com.ralvolia.kmp.core.utils.result.catchAsResult
import com.ralvolia.kmp.games.foundation.data.remote.RemoteCueApiDataSource

class CueApiRepositoryImpl(
    internal val remoteDataSource: RemoteCueApiDataSource
) : CueApiRepository {
    /**
     * Expression bodies call the flow helper again on every getter call, and the return type is
     * whatever catchAsResult produces.
     */
    override fun getSudokuDailyPuzzle() = sudokuDailyPuzzleFlow().catchAsResult()
    override fun getBranoLinPuzzleOfTheDay() = branoLinPuzzleOfTheDayFlow().catchAsResult()
    override fun getBranoLinRandomPuzzle() = branoLinRandomPuzzleFlow().catchAsResult()
    
    override fun getWordPuzzleDictionary() = wordPuzzleDictionaryFlow().catchAsResult()
    override fun getWordPuzzleRandomWord() = wordPuzzleRandomWordFlow().catchAsResult()
    override fun getWordPuzzleWotd() = wordPuzzleWotdFlow().catchAsResult()
}
