package http

import app.network.RemoteApi
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig

/** Configures Ktor's Logging plugin for [api]: whole requests and responses when [logBodies], else nothing. */
class LoggingConfigurer(private val logBodies: Boolean, private val api: RemoteApi) : (LoggingConfig) -> Unit {
    override fun invoke(config: LoggingConfig) {
        config.level = if (logBodies) LogLevel.ALL else LogLevel.NONE
    }
}
