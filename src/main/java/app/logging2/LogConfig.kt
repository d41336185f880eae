package app.logging2

import app.logging3.AndroidLogWriter
import app.logging3.LogSink
import app.logging3.MutableLogConfig
import app.logging3.TaggedLogger

class LogConfig(val debuggable: Boolean) {

    init {
        val logger = TaggedLogger.default
        val writers = arrayOf<LogSink>(AndroidLogWriter())
        // Throws ClassCastException if the default logger's config is not mutable.
        val config = logger.config as MutableLogConfig
        val handlers = writers.toList()
        // Replaces all existing handlers with the single Android writer.
        synchronized(config) {
            config.handlers = handlers
        }
    }
}
