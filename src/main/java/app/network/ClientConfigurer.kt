/*
 * Configures a Ktor HttpClient for a RemoteApi with JSON content negotiation, the API's base URL
 * and headers as request defaults, logging, and one timeout for request, connect and socket. Ktor
 * calls it with the config block while building the client.
 */
package app.network

import http.LoggingConfigurer

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

class ClientConfigurer(
    private val loggingEnabled: Boolean,
    private val json: Json,
    private val apiSettings: RemoteApi,
    private val logBodies: Boolean
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(ContentNegotiation) {
            json(json)
        }
        config.install(DefaultRequest, PluginConfigurer(apiSettings, 0))
        config.install(Logging, LoggingConfigurer(logBodies, apiSettings))
        config.install(HttpTimeout) {
            requestTimeoutMillis = RemoteApi.TIMEOUT_MILLIS
            connectTimeoutMillis = RemoteApi.TIMEOUT_MILLIS
            socketTimeoutMillis = RemoteApi.TIMEOUT_MILLIS
        }
        // HttpCache is installed only when this flag is true; when it is false, the client does
        // not cache responses.
        if (loggingEnabled) {
            config.install(HttpCache)
        }
    }
}
