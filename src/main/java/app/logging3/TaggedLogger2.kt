package app.logging3

import core.BaseHolder

open class TaggedLogger2(config: LogConfig, val tag: String) : BaseHolder(config) {
    companion object {
        /**
         * This is a shared logger with an empty tag and default severity, writing only through
         * AndroidLogWriter.
         */
        val DEFAULT = TaggedLogger(
            LogConfig()
                .apply {
                    severity = DefaultLogSeverity.defaultSeverity
                    handlers = listOf(AndroidLogWriter())
                }, ""
        )
    }
}
