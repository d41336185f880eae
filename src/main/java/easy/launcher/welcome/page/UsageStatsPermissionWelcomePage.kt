/*
 * A wizard page for usage access, which is granted on a system settings screen rather than through
 * a runtime dialog. requestPermission opens that screen, sets launchedUsageSettings and starts a
 * coroutine that checks access every 500 ms. On a grant it reports to the wizard, and afterwards
 * it logs whether access was granted or denied. When the page resumes, onResume stops the polling
 * and, if settings had been opened, advances the wizard.
 */
package easy.launcher.welcome.page

import tracking.getAnalytics
import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import easy.launcher.RawRes
import easy.launcher.SpokenEmojiIds
import easy.launcher.usage.UsageAccessUtils
import easy.launcher.welcome.PermissionPage2
import easy.launcher.welcome.WelcomeWizardActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import app.util3.ToastUtils

class UsageStatsPermissionWelcomePage : PermissionPage2() {
	
	override val icon: Int
		@Composable get() = RawRes.welcome_anim_usage
	
	override val title: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_usage_stats_rational)
	
	override val subtitle: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_usage_stats_subtitle)
	
	override val actionLabel: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_usage_stats_title)
	
	override val permissions: Array<String> = arrayOf(Manifest.permission.PACKAGE_USAGE_STATS)
	
	private var monitoringUsageStats = false
	private var launchedUsageSettings = false
	
	/**
	 * Asks UsageAccessUtils directly because the usage-stats grant is special app access, not a
	 * runtime permission result.
	 */
	override fun needsPermission(): Boolean {
		return !UsageAccessUtils.getInstance(requireActivity()).hasUsageAccess()
	}
	
	override fun requestPermission() {
		try {
			UsageAccessUtils.getInstance(requireActivity()).openUsageAccessSettings()
			// Polls until usage access is granted or monitoring is stopped from onResume
			ProcessLifecycleOwner.get().lifecycleScope.launch {
				monitoringUsageStats = true
				if (monitoringUsageStats) {
					Timber.d("startMonitoringUsageStats: waiting for usage stats")
					delay(500)
					do {
						// Checked before requireActivity, which throws once the fragment is
						// detached.
						if (isAdded.not()) {
							Timber.d("startMonitoringUsageStats: fragment not added")
							return@launch
						}
						if (UsageAccessUtils.getInstance(requireActivity()).hasUsageAccess()) {
							Timber.d("startMonitoringUsageStats: usage stats granted")
							monitoringUsageStats = false
							(pageDelegate as WelcomeWizardActivity).onPermissionGranted()
						}
						if (monitoringUsageStats) {
							Timber.d("startMonitoringUsageStats: waiting for usage stats")
							delay(500)
						}
					} while (monitoringUsageStats)
				}
				// Reached after a grant or after onResume clears the flag. The logged name is the
				// part after the last dot: "PACKAGE_USAGE_STATS".
				val hasUsageAccess = UsageAccessUtils.getInstance(requireActivity()).hasUsageAccess()
				Timber.d("startMonitoringUsageStats: usage stats permission changed, granted = $hasUsageAccess")
				getAnalytics(requireContext()).logEvent(if (hasUsageAccess) "permission_granted" else "permission_denied") {
					put("permission", Manifest.permission.PACKAGE_USAGE_STATS.substringAfterLast('.'))
				}
			}
			// Set after the settings screen opens, so the next onResume advances the wizard.
			launchedUsageSettings = true
		} catch (th: Throwable) {
			Timber.e("onCreate: usage stats settings not found, ${th.message}")
			ToastUtils.showToast(requireActivity(), SpokenEmojiIds.toast_activity_not_found)
			(pageDelegate as WelcomeWizardActivity).advanceToNextPage()
		}
	}
	
	override fun onResume() {
		super.onResume()
		// Stops the poll at its next check, which can run up to 500 ms later.
		monitoringUsageStats = false
		if (launchedUsageSettings) {
			launchedUsageSettings = false
			(pageDelegate as WelcomeWizardActivity).advanceToNextPage()
		}
	}
}
