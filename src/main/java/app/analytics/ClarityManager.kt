/*
 * Turns Clarity session recording on, resumes it or pauses it according to a flag, and does
 * nothing in debuggable builds. The initialized flag is the shared state between calls. The first
 * enable call initializes the SDK with the configured project ID and the stored user_id. Later
 * enable calls resume a paused session, and a disable call pauses only after initialization has
 * succeeded. Exceptions are caught, reported through Analytics and logged instead of propagating.
 */
package app.analytics

import android.content.Context
import androidx.work.WorkManager
import app.res2.StringRes
import com.ralvolia.core.analytics.Analytics
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import java.util.concurrent.atomic.AtomicBoolean
import prefs.appPreferences
import timber.log.Timber
import utils.isDebuggable

object ClarityManager {
    /**
     * Holds the boolean returned by Clarity.initialize, so a failed initialize leaves it false and
     * the next enable call tries again.
     */
    val initialized = AtomicBoolean(false)

    fun setClarityEnabled(context: Context, enabled: Boolean) {
        runCatching {
            Timber.d("setClarityEnabled: enabled=$enabled")
            if (context.isDebuggable) {
                Timber.w("setClarityEnabled: Clarity disabled in debug builds")
                // Leaves only the runCatching lambda, so this early exit is not treated as a
                // failure and nothing is reported.
                return@runCatching
            }
            if (enabled) {
                if (!initialized.get()) {
                    // An empty project ID string skips initialization and falls through to the
                    // warning below.
                    context.getString(StringRes.clarity_project_id).takeIf { it.isNotEmpty() }?.let {
                        Timber.d("setClarityEnabled: initializing Clarity with project ID, $it")
                        WorkManager.getInstance(context)
                        Clarity.setOnSessionStartedCallback { }
                        initialized.set(
                            Clarity.initialize(
                                context,
                                ClarityConfig(
                                    it,
                                    appPreferences(context).getString("user_id", null),
                                    if (context.isDebuggable) LogLevel.Debug else LogLevel.None
                                )
                            )
                        )
                        Timber.d("setClarityEnabled: Clarity initialized, ${initialized.get() && !Clarity.isPaused()}")
                    } ?: Timber.w("setClarityEnabled: Clarity project ID cannot be empty")
                } else if (Clarity.isPaused()) {
                    // resume() runs while the log message is being built, so removing this log
                    // line would also remove the call.
                    Timber.d("setClarityEnabled: Clarity.resume() called with result, ${Clarity.resume()}")
                } else {
                    Timber.d("setClarityEnabled: Clarity already initialized and resumed")
                }
            } else if (initialized.get() && !Clarity.isPaused()) {
                // pause() also runs inside the log message, and a disable call before
                // initialization does nothing.
                Timber.d("setClarityEnabled: Clarity.pause() called with result, ${Clarity.pause()}")
            }
        }.onFailure { exception ->
            Analytics.logException(RuntimeException("Clarity initialization failed", exception))
            Timber.e(exception, "setClarityEnabled: Clarity initialization failed, ${exception.message}")
        }
    }
}
