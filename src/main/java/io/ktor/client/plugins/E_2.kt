package io.ktor.client.plugins

import android.content.Context
import app.config.NetworkClient
import app.logging2.LogConfig
import easy.launcher.R
import io.ktor.client.engine.HttpClientEngine
import io.ktor.http.HeadersBuilder
import io.ktor.http.Url
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The project's own Koin definitions under the short name that di.modules2.PlatformConfigModule
 * calls (no class of Ktor's). Kind 2, the one that is called, builds the platform config's client as
 * app.di.SingletonFactory kind 0 builds the games' Cue API client: the engine, Json and LogConfig
 * from the scope, the base URL from the platform_config_api_base_url string, the default headers from
 * [headers], and [debug] as the client's debug flag.
 */
class E_2(private val debug: Boolean, private val headers: (Any?) -> Any?, private val kind: Int) :
    (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        2 -> NetworkClient(
            debug,
            scope.get<HttpClientEngine>(),
            scope.get<Json>(),
            Url(scope.get<Context>().getString(R.string.platform_config_api_base_url)),
            HeadersBuilder().apply { headers(this) }.build(),
            scope.get<LogConfig>(),
            false,
        )
        else -> throw IllegalStateException("no definition for kind $kind")
    }
}
