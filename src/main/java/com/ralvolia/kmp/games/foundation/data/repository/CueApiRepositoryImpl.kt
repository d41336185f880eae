package com.ralvolia.kmp.games.foundation.data.repository

import com.ralvolia.kmp.core.utils.result.catchAsResult
import com.ralvolia.kmp.games.foundation.data.remote.RemoteCueApiDataSource
import kotlinx.coroutines.flow.flow

class CueApiRepositoryImpl(
    private val remoteDataSource: RemoteCueApiDataSource
) : CueApiRepository {
    /**
     * Each flow is cold: the remote call runs on every collection, not when this method is called.
     */
    override fun getSudokuDailyPuzzle() = catchAsResult(flow { emit(remoteDataSource.getSudokuDailyPuzzle()) })
    override fun getBranoLinPuzzleOfTheDay() = catchAsResult(flow { emit(remoteDataSource.getBranoLinPuzzleOfTheDay()) })
    override fun getBranoLinRandomPuzzle() = catchAsResult(flow { emit(remoteDataSource.getBranoLinRandomPuzzle()) })
    
    override fun getWordPuzzleDictionary() = catchAsResult(flow { emit(remoteDataSource.getWordPuzzleDictionary()) })
    override fun getWordPuzzleRandomWord() = catchAsResult(flow { emit(remoteDataSource.getWordPuzzleRandomWord()) })
    override fun getWordPuzzleWotd() = catchAsResult(flow { emit(remoteDataSource.getWordPuzzleWotd()) })
}
