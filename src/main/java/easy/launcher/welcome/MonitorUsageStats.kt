/*
 * Extends the permissions welcome fragment with a suspend loop that waits for usage access, tells
 * the wizard activity once access is seen, and then logs an analytics event marked granted or
 * denied.
 */
package easy.launcher.welcome

import tracking.getAnalytics
import easy.launcher.usage.UsageAccessUtils
import kotlinx.coroutines.delay
import timber.log.Timber

// Polls every 750 ms until usage access is granted or monitoring is stopped, then reports the result
internal suspend fun AppPermissionsWelcomeFragment.monitorUsageStats() {
    // Other code can clear this flag to end the loop early, so access may still be missing
    // afterwards.
    awaitingSettingsReturn = true
    while (awaitingSettingsReturn) {
        Timber.d("startMonitoringUsageStats: waiting for usage stats")
        delay(750)

        if (UsageAccessUtils.getInstance(requireActivity()).hasUsageAccess()) {
            Timber.d("startMonitoringUsageStats: usage stats granted")
            awaitingSettingsReturn = false
            (wizard as WelcomeWizardActivity).onPermissionGranted()
        }
    }

    // Checked again here because the loop can end without access being granted.
    val granted = UsageAccessUtils.getInstance(requireActivity()).hasUsageAccess()
    Timber.d("startMonitoringUsageStats: usage stats permission changed, granted = $granted")

    getAnalytics(requireContext()).logEvent(if (granted) "permission_granted" else "permission_denied") {
        // Logs only the name after the last dot, here "PACKAGE_USAGE_STATS".
        this["permission"] = "android.permission.PACKAGE_USAGE_STATS".substringAfterLast('.')
    }
}
