/*
 * Holds the base URL, headers and logging settings of a remote API and builds one Ktor HttpClient
 * on first access to httpClient. Both lazies use Kotlin's default synchronized mode, so concurrent
 * first calls share one client.
 */
package app.network

import app.logging2.LogConfig

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.http.Headers
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.encodeURLPathPart
import io.ktor.http.encodedPath

import kotlinx.serialization.json.Json

import kotlin.time.Duration.Companion.seconds

abstract class RemoteApi(
    logBodies: Boolean,
    engine: HttpClientEngine,
    json: Json,
    val baseUrl: Url,
    val apiHeaders: Headers,
    val loggerApi: LogConfig,
    loggingEnabled: Boolean
) {
    val configuredClient = lazy { ClientConfigurer(loggingEnabled, json, this, logBodies) }

    private val httpClientLazy = lazy {
        val client = HttpClient(engine, configuredClient.value)
        client
    }

    val httpClient: HttpClient
        get() = httpClientLazy.value

    companion object {
        /**
         * 20 seconds, that is 20000 ms, used for all three HttpTimeout limits.
         */
        val TIMEOUT_MILLIS: Long = 20.seconds.inWholeMilliseconds

        // Appends the components to the builder's path, each preceded by '/'.
        fun appendPathSegments(urlBuilder: URLBuilder, components: List<String>) {
            // Trailing slashes on the current path are dropped first so no double slash appears;
            // for example path "/v1/" with ["a b", "c"] gives "/v1/a%20b/c". An empty list still
            // appends a single "/".
            urlBuilder.encodedPath = urlBuilder.encodedPath.trimEnd('/') + components.joinToString(
                separator = "/",
                prefix = "/",
                transform = { it.encodeURLPathPart() }
            )
        }
    }
}
