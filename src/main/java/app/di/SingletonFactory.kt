/*
 * Creates the instances behind two Koin singleton definitions. Case 0 assembles a NetworkClient
 * from the scope's engine, Json and LogConfig plus a built URL and default headers, and any other
 * case returns a LogConfig carrying enabled.
 */
package app.di

import app.config.ConfigBlockDispatcher
import app.config.NetworkClient
import app.logging2.LogConfig
import io.ktor.client.engine.HttpClientEngine as c_2
import io.ktor.http.Headers as HeaderDefaults
import io.ktor.http.HeadersBuilder
import io.ktor.http.buildUrl
import kotlinx.serialization.json.Json
import inject.KoinScope

class SingletonFactory(private val enabled: Boolean, private val caseIndex: Int) : (Any, Any) -> Any {

    override fun invoke(p1: Any, p2: Any): Any {
        val koinScope = p1 as KoinScope
        return when (caseIndex) {
            0 -> {
                // Each get fails if the scope has no definition for that type, so the engine, Json
                // and LogConfig must all be registered before the first resolution.
                val engine = koinScope.get(c_2::class, null, null) as c_2
                val json = koinScope.get(Json::class, null, null) as Json
                val logConfig = koinScope.get(
                    LogConfig::class,
                    null,
                    null
                ) as LogConfig
                val finalUrl = buildUrl { ConfigBlockDispatcher(0)(this) }
                val headersBlock = ConfigBlockDispatcher(1)
                // Headers.build, inlined: the companion is its receiver.
                val headerDefaults = HeaderDefaults
                val builder = HeadersBuilder()
                headersBlock.invoke(builder)
                // The headers are filled by ConfigBlockDispatcher(1) on a fresh builder, then
                // fixed by build.
                val defaultHeaders = builder.build()
                val isDebug = enabled
                NetworkClient(isDebug, engine, json, finalUrl, defaultHeaders, logConfig, false)
            }

            else -> {
                LogConfig(enabled)
            }
        }
    }
}
