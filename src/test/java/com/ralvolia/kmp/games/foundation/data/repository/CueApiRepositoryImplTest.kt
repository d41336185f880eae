/*
 * Checks CueApiRepositoryImpl over a real OkHttp client against CueApiStubServer. The first test
 * uses the repository from LauncherApplication's Koin graph, with the server started on the port
 * of the cue_api_base_url resource. The second builds one by hand on a base URL with a missing
 * path. Both expect exactly two emissions, Loading and then one result, and stop() shuts down any
 * started server and stops Koin after each test.
 */
package com.ralvolia.kmp.games.foundation.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.NetworkClient
import app.logging2.LogConfig
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.SuccessResult
import com.ralvolia.kmp.games.foundation.data.models.SudokuDailyPuzzle
import com.ralvolia.kmp.games.foundation.data.remote.RemoteCueApiDataSource
import cueapi.CueApiStubServer
import easy.launcher.LauncherApplication
import easy.launcher.R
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
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CueApiRepositoryImplTest {

    /**
     * Null until a test starts a server, so stop() skips it when none was started.
     */
    private var server: CueApiStubServer? = null

    @After
    fun stop() {
        server?.stop()
        stopKoin()
    }

    private fun repository(baseUrl: String) = CueApiRepositoryImpl(
        RemoteCueApiDataSource(
            NetworkClient(false, OkHttp.create(), Json { ignoreUnknownKeys = true }, Url(baseUrl), headersOf(), LogConfig(false), false)
        )
    )

    /** The program's own Cue API (ModuleInitializer case 0 in LauncherApplication's Koin), on the stand-in at cue_api_base_url's port. */
    @Test
    @Config(application = LauncherApplication::class)
    fun theDailySudokuComesAsLoadingThenTheServersPuzzle() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The server listens on the port of the URL in cue_api_base_url, so requests from the
        // application's client reach it.
        server = CueApiStubServer.start(Url(context.getString(R.string.cue_api_base_url)).port)
        // The Koin-bound RepositoryMarker is cast to CueApiRepository; any other binding fails
        // here with a ClassCastException.
        val repository = GlobalContext.get().get<RepositoryMarker>() as CueApiRepository
        val results = runBlocking { repository.getSudokuDailyPuzzle().toList() }

        assertEquals(Loading, results[0])
        val puzzle = (results[1] as SuccessResult<*>).data as SudokuDailyPuzzle
        assertEquals(2, results.size)
        assertEquals(9, puzzle.puzzle.size)
        // The puzzle must be a 9 by 9 grid dated with the current local date.
        assertTrue(puzzle.puzzle.all { it.size == 9 })
        assertEquals(java.time.LocalDate.now().toString(), puzzle.date)
    }

    @Test
    fun aServerThatHasNoSuchPageGivesAnErrorResultNotAnException() {
        server = CueApiStubServer.start()
        // The server has no page under "missing/"; runBlocking would rethrow if the flow threw, so
        // reaching the asserts shows the failure was emitted as a value.
        val results = runBlocking { repository(server!!.baseUrl + "missing/").getWordPuzzleWotd().toList() }

        assertEquals(Loading, results[0])
        assertTrue(results[1] is ErrorResult)
        assertEquals(2, results.size)
    }
}
