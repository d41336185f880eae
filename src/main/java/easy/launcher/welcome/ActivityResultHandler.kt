/*
 * Routes Activity Result callbacks from the welcome flow back to the page that launched them,
 * using one handler class whose kind picks the branch. Permission-map results are logged for each
 * permission. Kind 0 then refreshes the permissions list, and kind 2 moves the wizard on.
 * Home-role results are logged with a source tag and sent to Adjust when granted, and they advance
 * the wizard only on RESULT_OK. Both permission branches first check whether an all-denied result
 * came back within 200 ms of the timestamp the page stored before launching. If so, they open the
 * app's system settings page instead.
 */
package easy.launcher.welcome

import tracking.getAnalytics
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralvolia.core.analytics.Analytics
import easy.launcher.R
import timber.log.Timber

/**
 * kind fixes both the result type and the target: 0 is a permission map for
 * AppPermissionsWelcomeFragment, 1 an ActivityResult for HomeRolePage, 2 a
 * permission map for PermissionPage2, else an ActivityResult for WelcomeWizardActivity. A mismatch
 * throws ClassCastException.
 */
class ActivityResultHandler<T>(private val target: Any, private val kind: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (kind) {
            0 -> {
                val permissionMap = result as Map<String, Boolean>
                val fragment = target as AppPermissionsWelcomeFragment
                // An all-denied result that arrives under 200 ms after requestTimeMillis is
                // treated as one the system answered without showing a dialog, so the user is sent
                // to the app details settings. For example, a request at 1000 answered at 1150
                // gives 150, which opens settings, while an answer at 1600 gives 600 and is
                // logged. An empty map also passes none { it }.
                if (permissionMap.values.none { it } && System.currentTimeMillis() - fragment.requestTimeMillis < 200) {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", fragment.requireActivity().packageName, null)
                    )
                    fragment.startActivity(intent)
                    // Returning here skips the analytics and leaves resultsReceived false, so the
                    // next onAdvance rebuilds the permission queue.
                    return
                }
                for ((key, isGranted) in permissionMap) {
                    getAnalytics(fragment.requireContext())
                        .logEvent(if (isGranted) "permission_granted" else "permission_denied") {
                            put("permission", key)
                        }
                }
                runCatching { fragment.adapter.notifyDataSetChanged() }
                // Once this is true, AppPermissionsWelcomeFragment.onAdvance goes straight to the
                // base page advance and no longer walks the permission queue.
                fragment.resultsReceived = true
            }

            1 -> {
                val activityResult = result as ActivityResult
                Timber.i("onActivityResult: home role result = ${activityResult.resultCode}")
                val fragment = target as HomeRolePage
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    getAnalytics(fragment.requireContext()).logEvent("launcher_set_as_default") {
                        put("source", "welcome_page")
                    }
                    val token = fragment.getString(R.string.adjust_event_launcher_set_as_default)
                    runCatching { Adjust.trackEvent(AdjustEvent(token)) }.onFailure { error ->
                        Timber.e(error, "trackEvent: failed to track event")
                    }
                    (fragment.wizard as WelcomeWizardActivity).goToNextPage()
                } else {
                    getAnalytics(fragment.requireContext()).logEvent("launcher_not_set_as_default") {
                        put("source", "welcome_page")
                    }
                }
                // Runs for both result codes, so the first row is rebound whether or not the role
                // was granted.
                fragment.adapter.notifyItemChanged(0)
            }

            2 -> {
                val permissionMap = result as Map<String, Boolean>
                target as PermissionPage2
                // Same 200 ms check as kind 0, but using PermissionPage2.requestStartTime. Here a
                // logged result always advances the wizard, whatever was granted.
                if (permissionMap.values.none { it } && System.currentTimeMillis() - target.requestStartTime < 200) {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", target.requireActivity().packageName, null)
                    )
                    target.startActivity(intent)
                    return
                }
                for ((key, isGranted) in permissionMap) {
                    Analytics.instance.logEvent(if (isGranted) "permission_granted" else "permission_denied") {
                        put("permission", key)
                    }
                }
                (target.pageDelegate as WelcomeWizardActivity).goToNextPage()

            }

            else -> {
                // Same flow as kind 1, but tagged with source wizard and with no adapter to
                // refresh. A non-OK result leaves the wizard on the current page.
                val activityResult = result as ActivityResult
                Timber.i("onActivityResult: home role result = ${activityResult.resultCode}")
                val wizardActivity = target as WelcomeWizardActivity
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    getAnalytics(wizardActivity).logEvent("launcher_set_as_default") {
                        put("source", "wizard")
                    }
                    val token = wizardActivity.getString(R.string.adjust_event_launcher_set_as_default)
                    runCatching { Adjust.trackEvent(AdjustEvent(token)) }.onFailure { error ->
                        Timber.e(error, "trackEvent: failed to track event")
                    }
                    wizardActivity.goToNextPage()
                } else {
                    getAnalytics(wizardActivity).logEvent("launcher_not_set_as_default") {
                        put("source", "wizard")
                    }
                }
            }
        }
    }
}
