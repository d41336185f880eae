package com.ralvolia.kmp.games.foundation.data.repository

import app.config.NetworkClient
import app.logging2.LogConfig
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.SuccessResult
import com.ralvolia.kmp.games.foundation.data.models.SudokuDailyPuzzle
import com.ralvolia.kmp.games.foundation.data.remote.RemoteCueApiDataSource
import cueapi.CueApiStubServer
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.http.Url
import io.ktor.http.headersOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CueApiRepositoryImplTest {

    private val server = CueApiStubServer.start()

    @After
    fun stop() = server.stop()

    private fun repository(baseUrl: String) = CueApiRepositoryImpl(
        RemoteCueApiDataSource(
            NetworkClient(false, OkHttp.create(), Json { ignoreUnknownKeys = true }, Url(baseUrl), headersOf(), LogConfig(false), false)
        )
    )

    @Test
    fun theDailySudokuComesAsLoadingThenTheServersPuzzle() {
        val results = runBlocking { repository(server.baseUrl).getSudokuDailyPuzzle().toList() }

        assertEquals(Loading, results[0])
        val puzzle = (results[1] as SuccessResult<*>).data as SudokuDailyPuzzle
        assertEquals(2, results.size)
        assertEquals(9, puzzle.puzzle.size)
        assertTrue(puzzle.puzzle.all { it.size == 9 })
        assertEquals(java.time.LocalDate.now().toString(), puzzle.date)
    }

    @Test
    fun aServerThatHasNoSuchPageGivesAnErrorResultNotAnException() {
        val results = runBlocking { repository(server.baseUrl + "missing/").getWordPuzzleWotd().toList() }

        assertEquals(Loading, results[0])
        assertTrue(results[1] is ErrorResult)
        assertEquals(2, results.size)
    }
}
