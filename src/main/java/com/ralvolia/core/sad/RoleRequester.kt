/*
 * Asks the user to make the host app the default for a role, either through the system home
 * settings screen or through a request intent a subclass supplies. The result launcher and a
 * resume observer are registered in the constructor, so each instance belongs to one activity and
 * must be built before that activity starts. requestRole and the observer share two flags: a
 * dialog request sets defaultDialogShown, and the next resume clears it and, if finishOnResume was
 * set and the role is now held, closes the task.
 */
package com.ralvolia.core.sad

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.util.addTaskFlags
import com.ralvolia.core.analytics.Analytics
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class RoleRequester constructor(internal val activity: ComponentActivity) {
    companion object {
        /**
         * A second dialog within 60,000 ms of the last one is refused unless the caller ignores
         * the limit.
         */
        private val frequencyLimitMillis = TimeUnit.MINUTES.toMillis(1)
    }

    // The result itself is not used
    private val roleLauncher = activity.registerForActivityResult(StartActivityForResult()) {
    }
    internal var finishOnResume = false
    internal var defaultDialogShown = false
    /**
     * Zero means no dialog yet, so the first check always passes: now minus 0 is far above a
     * minute.
     */
    private var lastShownTime: Long = 0

    init {
        val observer = ResumeObserver {
            // Only the first resume after a dialog acts; other resumes do nothing.
            if (defaultDialogShown) {
                defaultDialogShown = false
                if (finishOnResume && isRoleHeld()) {
                    activity.finishAndRemoveTask()
                }
            }
        }
        activity.lifecycle.addObserver(observer)
    }

    fun requestRole(
        finishOnResume: Boolean,
        useHomeSettings: Boolean,
        ignoreFrequencyLimit: Boolean = false
    ): Boolean {
        Timber.tag("e").d("requestRole: finishOnResume = [${finishOnResume}], useHomeSettings = [${useHomeSettings}]")
        // Stored before either branch, so it governs whichever resume follows.
        this.finishOnResume = finishOnResume
        if (useHomeSettings) {
            val launchedHomeSettings = try {
                val pm = activity.packageManager
                val infos = pm.queryIntentActivities(
                    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0
                )
                // Collects every home activity of other packages, so the settings screen is asked
                // to leave them out and offer this app's own entries.
                val exclude = infos.mapNotNull {
                    if (it.activityInfo.packageName == activity.packageName) {
                        null
                    } else {
                        ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                    }
                }
                val homeSettingsIntent = Intent(Settings.ACTION_HOME_SETTINGS)
                homeSettingsIntent.addTaskFlags()
                activity.startActivity(
                    homeSettingsIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, exclude.toTypedArray())
                )
                Analytics.facade.logEvent("leaving_app", StartFromEventLogger(activity))
                true
            } catch (e: Throwable) {
                Timber.tag("e").e(e, "requestRole: failed to launch home settings")
                Analytics.facade.logException(RuntimeException("Failed to launch home settings", e))
                false
            }
            // When settings cannot be opened, falls back to the dialog with the frequency limit
            // applied; false is returned only if that too is refused. The settings path never sets
            // defaultDialogShown, so the resume observer ignores it.
            if (!launchedHomeSettings && !requestRole(finishOnResume, false)) {
                return false
            }
        } else {
            // Example: last shown at 10,000 ms and now 50,000 ms gives 40,000, below 60,000, so
            // the request is refused.
            if (!ignoreFrequencyLimit && System.currentTimeMillis() - lastShownTime < frequencyLimitMillis) {
                Timber.tag("e").d("requestRole: not show role request, frequency limited")
                return false
            }
            val intent = createRequestIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            roleLauncher.launch(intent)
            Timber.tag("e").d("logSelectDefaultDialogShown: ")
            Analytics.facade.logEvent("select_default_dialog_shown", StartFromEventLogger(activity))
            lastShownTime = System.currentTimeMillis()
            defaultDialogShown = true
        }
        return true
    }

    abstract fun isRoleAvailable(): Boolean

    abstract fun isRoleHeld(): Boolean

    abstract fun createRequestIntent(): Intent
}
