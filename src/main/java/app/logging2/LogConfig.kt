/*
 * Constructing this class replaces the default tagged logger's handlers with a single Android log
 * writer.
 */
package app.logging2

import app.logging3.AndroidLogWriter
import app.logging3.LogSink
import app.logging3.TaggedLogger2

class LogConfig(val debuggable: Boolean) {

    init {
        val logger = TaggedLogger2.DEFAULT
        val writers = arrayOf<LogSink>(AndroidLogWriter())
        val config = logger.config
        val handlers = writers.toList()
        // Handlers are assigned while synchronized on config, matching any code that locks the
        // same object.
        synchronized(config) {
            config.handlers = handlers
        }
    }
}
