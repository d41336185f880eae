/*
 * On each resume of the role requester, compares the stored default-launcher state with the
 * current one and, only when it changed, stores and reports the new state. It then reports the
 * default dialog's dismissal and may finish the activity. The state is kept as the string "true"
 * or "false" under prev_launcher_state, so a missing key reads as null. The requester's
 * defaultDialogShown and finishOnResume flags are the state shared with the requester.
 */
package app.games.challenge

import androidx.core.content.edit
import app.firestore.proto.DimensionUtils
import util.AppUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.push.braze.BrazeUser
import com.ralvolia.core.sad.RoleRequester
import com.ralvolia.core.sad.StartFromEventLogger
import easy.launcher.R
import id.ActivityLauncher
import timber.log.Timber

/**
 * DelegatingInvoker's kind 13, verbatim, in a file of its own: on the role requester's resume,
 * the default-launcher state is stored and logged (analytics, Braze, Adjust), the default dialog's
 * dismissal logged and the activity finished when asked. Nothing in the tree builds it (RoleRequester
 * keeps its own resume observer); it reads RoleRequester's activity and flags, internal for it.
 */
class LauncherRoleResumeInvoker(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kind 13 yields Unit; any other kind yields null.
        return when (kind) {
            13 -> ({
                val requester = target as RoleRequester
                val start = requester.activity
                val pref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(start)
                val prevStatus = pref.getString("prev_launcher_state", null)?.toBoolean()
                val hasRole = AppUtils.isDefaultLauncher(start)
                // A null previous state, as on the first resume, never equals the current Boolean,
                // so the first resume always stores it.
                if (prevStatus != hasRole) {
                    pref.edit { putString("prev_launcher_state", hasRole.toString()) }
                    val userId = DimensionUtils.getAnalytics(start)
                    Analytics.setUserProperty(userId, "is_default_launcher", hasRole.toString())
                    // Only a first resume where the app is not default skips the events: null then
                    // false logs nothing, while null then true logs launcher_set_as_default.
                    if (prevStatus != null || hasRole) {
                        Analytics.logEvent(if (hasRole) "launcher_set_as_default" else "launcher_not_set_as_default", mutableMapOf<String, Any?>().also(StartFromEventLogger(start)))
                        BrazeUser.Companion.getInstance(start.applicationContext).setCustomAttribute("is_default_launcher", hasRole)
                        if (hasRole) {
                            val adjust = start.getString(R.string.adjust_event_launcher_set_as_default)
                            // A failing Adjust call is caught and logged, so the steps below still
                            // run.
                            runCatching {
                                Adjust.trackEvent(AdjustEvent(adjust)) }.exceptionOrNull()?.let { Timber.e(it, "trackEvent: failed to track event") }
                        }
                    }
                }
                if (requester.defaultDialogShown) {
                    // Clearing the flag first means a later resume without a new dialog logs
                    // nothing.
                    requester.defaultDialogShown = false
                    val activity = requester.activity
                    Timber.tag("e").d("logSelectDefaultDialogDismissed: ")
                    Analytics.logEvent(
                        "select_default_dialog_dismissed",
                        mapOf(
                            "start_from" to ActivityLauncher.getStartFrom(activity),
                            "is_launcher_default" to AppUtils.isDefaultLauncher(activity),
                            "package_name" to activity.packageName
                        )
                    )
                }
                // This runs after both reports, so they are made before the activity finishes.
                if (requester.finishOnResume) {
                    requester.activity.finish()
                }
                Unit
            })()
            else -> null
        }
    }
}
