package app.config

import app.logging2.LogConfig
import app.network.RemoteApi
import io.ktor.client.engine.HttpClientEngine
import io.ktor.http.Headers
import io.ktor.http.Url
import kotlinx.serialization.json.Json

/** The games' Cue API client: a [RemoteApi] on the base URL and default headers it is given. */
class NetworkClient(
    logBodies: Boolean,
    engine: HttpClientEngine,
    json: Json,
    baseUrl: Url,
    apiHeaders: Headers,
    logConfig: LogConfig,
    loggingEnabled: Boolean,
) : RemoteApi(logBodies, engine, json, baseUrl, apiHeaders, logConfig, loggingEnabled)
