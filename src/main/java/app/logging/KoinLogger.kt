/*
 * Sends Koin log messages to Logcat under the tag "[Koin]", picking the Logcat priority from the
 * Koin level and using error priority for any level not listed.
 */
package app.logging

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class KoinLogger(level: Level, val kind: Int) : Logger(level) {
    override fun display(level: Level, msg: String) {
        // Only kind 0 writes to Logcat; any other kind discards the message.
        if (kind != 0) return
        when (level) {
            Level.DEBUG -> Log.d("[Koin]", msg)
            Level.INFO -> Log.i("[Koin]", msg)
            Level.WARNING -> Log.w("[Koin]", msg)
            Level.ERROR -> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
