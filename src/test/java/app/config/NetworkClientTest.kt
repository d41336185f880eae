/*
 * Starts a stub server, builds a NetworkClient on the OkHttp engine with that server's URL as
 * base, fetches a path relative to it and checks the first line of the reply.
 */
package app.config

import app.logging2.LogConfig
import cueapi.CueApiStubServer
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Url
import io.ktor.http.headersOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {

    @Test
    fun requestsGoToTheBaseUrlItIsGiven() {
        val server = CueApiStubServer.start()
        try {
            val client = NetworkClient(false, OkHttp.create(), Json, Url(server.baseUrl), headersOf(), LogConfig(false), false)
            // The relative path "wordle/dictionary" is resolved against the base URL the client
            // was given, so the request reaches the stub server.
            val body = runBlocking { client.httpClient.get("wordle/dictionary").bodyAsText() }
            assertEquals("crane", body.lines().first())
        } finally {
            // Stopping in finally frees the server even when the request or the assertion throws.
            server.stop()
        }
    }
}
