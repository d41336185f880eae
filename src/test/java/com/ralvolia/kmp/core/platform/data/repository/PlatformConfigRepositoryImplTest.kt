/*
 * Runs PlatformConfigRepositoryImpl against a loopback HTTP server and a preferences DataStore
 * file. A fetched config is cached with its ETag and served from the cache on the next call. A
 * cache older than three hours is fetched again and replaced, and a failed fetch with no cache is
 * an error. The server records each request's query and answers from the mutable answer pair, so a
 * test sets what the next fetch returns by reassigning it. Each store file name carries
 * System.nanoTime, so tests don't share cached entries.
 */
package com.ralvolia.kmp.core.platform.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.config.NetworkClient
import app.logging2.LogConfig
import com.ralvolia.kmp.core.platform.data.models.ConfigResponse
import com.ralvolia.kmp.core.platform.data.remote.RemotePlatformConfigDataSource
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.SuccessResult
import com.sun.net.httpserver.HttpServer
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.http.Url
import io.ktor.http.headersOf
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlatformConfigRepositoryImplTest {

    /** What the config server answers next: status and body. */
    private var answer = 200 to config("sudoku")
    /**
     * Each request's query string is appended, or null when it has none; a test reads it to see
     * whether, and how, the network was reached.
     */
    private var versions = mutableListOf<String?>()
    /**
     * Port 0 lets the OS pick a free port, read back later through server.address.port; backlog 0
     * takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            versions += exchange.requestURI.query
            // The body is encoded once so its byte length can be sent as the response length
            // before the same bytes are written.
            val bytes = answer.second.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // Every answer carries the ETag v1, which the repository keeps with the cached config.
            exchange.responseHeaders.add("ETag", "v1")
            exchange.sendResponseHeaders(answer.first, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun config(firstGame: String) =
        """{"data":{"id":"platform_config_minigames","name":"dashboard","items":[{"key":"$firstGame"}]}}"""

    /** Built as the platform config module builds it: a preferences store and the remote source on its client. */
    private fun repository(
        store: DataStore<Preferences> = PreferenceDataStoreFactory.create {
            File(ApplicationProvider.getApplicationContext<Context>().filesDir, "platform-${System.nanoTime()}.preferences_pb")
        },
    ): PlatformConfigRepositoryImpl {
        // The client's base URL is the loopback server on the port it was given.
        val client = NetworkClient(
            false, OkHttp.create(), Json, Url("http://localhost:${server.address.port}/"), headersOf(), LogConfig(false), false,
        )
        return PlatformConfigRepositoryImpl(store, RemotePlatformConfigDataSource(client))
    }

    @Test
    fun aFetchedConfigIsCachedAndServedFromTheCacheForThreeHours() = runBlocking {
        val repository = repository()

        val first = repository.getConfigList("platform_config_minigames") as SuccessResult<*>
        assertEquals("sudoku", (first.data as ConfigResponse).data.items.single().key)
        // Exactly one request reached the server, and its query names the config.
        assertEquals("version=platform_config_minigames", versions.single())
        assertEquals("v1", repository.getCachedConfig("platform_config_minigames")!!.etag)

        answer = 200 to config("word_puzzle")
        // The server now answers word_puzzle, yet sudoku comes back, so this second call was
        // served from the cache.
        val second = repository.getConfigList("platform_config_minigames") as SuccessResult<*>
        assertEquals("sudoku", (second.data as ConfigResponse).data.items.single().key)
    }

    @Test
    fun aCacheThreeHoursOldIsFetchedAgainAndReplaced() = runBlocking {
        val store = PreferenceDataStoreFactory.create {
            File(ApplicationProvider.getApplicationContext<Context>().filesDir, "platform-${System.nanoTime()}.preferences_pb")
        }
        val stale = CachedConfig(
            "platform_config_minigames", Json.decodeFromString(ConfigResponse.serializer(), config("sudoku")),
            System.currentTimeMillis() - 10_800_000L - 60_000L, "v0",
        )
        // The stale entry is written under the config's name, in CachedConfig's JSON form, before
        // the repository is built on this same store.
        store.edit { it[stringPreferencesKey("platform_config_minigames")] = Json.encodeToString(CachedConfig.serializer(), stale) }
        answer = 200 to config("word_puzzle")
        val repository = repository(store)

        val result = repository.getConfigList("platform_config_minigames") as SuccessResult<*>
        assertEquals("word_puzzle", (result.data as ConfigResponse).data.items.single().key)
        // The refetched config replaced the stale entry: its ETag moved from v0 to v1.
        assertEquals("v1", repository.getCachedConfig("platform_config_minigames")!!.etag)
    }

    @Test
    fun aFailedFetchWithNoCacheIsAnError() = runBlocking {
        // A 500 with a non-JSON body, on a fresh store with nothing cached, leaves no config to
        // fall back to.
        answer = 500 to "unavailable"
        val result = repository().getConfigList("platform_config_minigames")
        assertTrue(result is ErrorResult)
    }
}
