/*
 * Offers a shared default logger with an empty tag that writes to logcat at the default severity.
 */
package app.logging3

open class TaggedLogger2(config: LogConfig, val tag: String) : BaseLogger(config, tag) {
    companion object {
        val DEFAULT = TaggedLogger(
            LogConfig()
                .apply {
                    severity = DefaultLogSeverity.severity
                    handlers = listOf(AndroidLogWriter())
                }, ""
        )
    }
}
