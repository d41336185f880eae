package app.network

import apilog.LoggerApi

import http.ApiHeaders
import http.ParsedUrl
import http.URLBuilder

import io.ktor.client.HttpClient

import kotlinx.serialization.json.Json

import lambdas.IndexedLambda

import urls.UrlPaths

import kotlin.time.Duration.Companion.seconds

abstract class RemoteApi(
    logBodies: Boolean,
    engine: io.ktor.client.engine.c_2,
    json: Json,
    val baseUrl: ParsedUrl,
    val apiHeaders: ApiHeaders,
    val loggerApi: LoggerApi,
    loggingEnabled: Boolean
) {
    /**
     * It is lazy, so this is handed to ClientConfigurer only after the subclass has finished
     * constructing.
     */
    private val configuredClient by lazy { ClientConfigurer(loggingEnabled, json, this, logBodies) }

    private val httpClientLazy = lazy {
        // The client is built once, on the first read of httpClient.
        val client = HttpClient(engine, configuredClient)
        client
    }

    val httpClient: HttpClient
        get() = httpClientLazy.value

    companion object {
        /**
         * This is 20 seconds, which is 20000 ms.
         */
        val TIMEOUT_MILLIS: Long = 20.seconds.inWholeMilliseconds

        // Appends the components to the builder's path, each preceded by '/'.
        fun appendPathSegments(urlBuilder: URLBuilder, components: List<String>) {
            // Trailing slashes are trimmed first so no "//" appears, and an empty list still
            // appends a single "/".
            UrlPaths.setEncodedPath(
                urlBuilder,
                UrlPaths.getEncodedPath(urlBuilder).trimEnd('/') + components.joinToString(
                    separator = "/",
                    prefix = "/",
                    transform = IndexedLambda(7)
                )
            )
        }
    }
}
