/*
 * Maps each severity to the matching android.util.Log priority method, with Assert going to
 * Log.wtf. Any exception from that call sends the same message to a ConsoleLogWriter created once
 * per instance.
 */
package app.logging3

import android.util.Log

import co.touchlab.kermit.Severity

class AndroidLogWriter : LogSink() {
    private val formatter = MessageFormatter.Android
    private val consoleWriter = ConsoleLogWriter(formatter)

    override fun log(severity: Severity, message: String, tag: String) {
        try {
            when (severity) {
                Severity.Verbose -> Log.v(tag, message)
                Severity.Debug -> Log.d(tag, message)
                Severity.Info -> Log.i(tag, message)
                Severity.Warn -> Log.w(tag, message)
                Severity.Error -> Log.e(tag, message)
                Severity.Assert -> Log.wtf(tag, message)
                else -> {}
            }
        } catch (e: Exception) {
            // Falls back to console output when android.util.Log fails.
            consoleWriter.log(severity, message, tag)
        }
    }
}
