/*
 * One listener type backs the launcher's settings entries in three roles: a click listener whose
 * action number picks what to open, a change listener for the notifications switch, and the close
 * callback for the ad inspector. Clicks open screens such as the library list, hidden apps, the
 * feedback dialog, web pages in a custom tab, debug tools and the crash reporter, or they restart
 * the app. Requests for the default home role go through the fragment's roleHelper and
 * usageStatsLauncher. The notification prompt goes through its settingsLauncher.
 */
package easy.launcher.settings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.preference.Preference
import com.applovin.sdk.AppLovinSdk
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.crash.reports.ui.CrashReporterActivity
import com.google.android.gms.ads.AdInspectorError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnAdInspectorClosedListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikepenz.aboutlibraries.LibsBuilder
import easy.launcher.SpokenEmojiIds
import easy.launcher.allapps.hiddenapps.HiddenAppsActivity
import easy.launcher.settings.SettingsActivity.LauncherSettingsFragment
import app.feedback.FeedbackDialogFragment
import app.lifecycle.AppRestarter
import navigation.ActivityLauncher
import timber.log.Timber
import app.util3.ToastUtils
import androidx.browser.customtabs.CustomTabsIntent

class LauncherSettingsClickListener(
    private val fragment: LauncherSettingsFragment,
    private val action: Int
) : Preference.OnPreferenceClickListener, OnAdInspectorClosedListener, Preference.OnPreferenceChangeListener {

    /**
     * Only turning the switch on matters. On Android 13 and later, when notifications aren't
     * permitted yet, it asks for POST_NOTIFICATIONS through settingsLauncher and logs the prompt.
     * Returning true keeps the new value whatever the user answers, and a newValue that isn't a
     * Boolean throws at the cast.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val enabled = newValue as Boolean

        if (enabled) {
            val context = fragment.requireActivity()
            if (!ToastUtils.hasNotificationPermission(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragment.settingsLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                Analytics.logEvent("notification_permission_prompted")
            }
        }

        return true
    }

    /**
     * Receives the result when MobileAds closes the inspector opened by action 2.
     */
    override fun onAdInspectorClosed(e: AdInspectorError?) {
        Timber.Forest.e("Failed to open Ad Inspector, error: $e")
        ToastUtils.showToast(fragment.requireActivity(), "Failed to open Ad Inspector")
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Every branch returns true, so the click counts as handled; any value without its own
        // branch falls to the last one.
        return when (action) {
            0 -> {
                // Action 0 opens the library list screen with its icon, version, search and a
                // loading indicator.
                LibsBuilder()
                    .withAboutIconShown(true)
                    .withAboutVersionShown(true)
                    .withShowLoadingProgress(true)
                    .withSearchEnabled(true)
                    .start(fragment.requireActivity())
                true
            }

            1 -> {
                ActivityLauncher.launch(HiddenAppsActivity::class, fragment.requireActivity())
                true
            }

            8 -> {
                val url = Uri.parse(fragment.getString(SpokenEmojiIds.privacy_policy_url))
                // If the custom tab fails to open, for example when nothing can handle it, the
                // failure is caught here and a plain view chooser for the same URL is shown
                // instead. Action 10 does the same for the FAQ address.
                runCatching { CustomTabsIntent.Builder().build().launchUrl(fragment.requireActivity(), url) }
                    .onFailure {
                        fragment.startActivity(
                            Intent.createChooser(
                                Intent(Intent.ACTION_VIEW, url),
                                fragment.getString(SpokenEmojiIds.action_open_with)
                            )
                        )
                    }
                true
            }

            10 -> {
                val url = Uri.parse(fragment.getString(SpokenEmojiIds.faq_url))
                runCatching { CustomTabsIntent.Builder().build().launchUrl(fragment.requireActivity(), url) }
                    .onFailure {
                        fragment.startActivity(
                            Intent.createChooser(
                                Intent(Intent.ACTION_VIEW, url),
                                fragment.getString(SpokenEmojiIds.action_open_with)
                            )
                        )
                    }
                true
            }

            9 -> {
                // Shown through the child fragment manager under the "feedback" tag, so the dialog
                // belongs to this settings fragment.
                FeedbackDialogFragment().show(fragment.childFragmentManager, "feedback")
                true
            }

            2 -> {
                // The new listener is only handed over as the close callback, so its action value
                // never picks a click branch.
                MobileAds.openAdInspector(
                    fragment.requireActivity(),
                    LauncherSettingsClickListener(fragment, 6)
                )

                true
            }

            3 -> {
                AppLovinSdk.getInstance(fragment.requireActivity()).showMediationDebugger()
                true
            }

            4 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        CrashReporterActivity::class.java
                    )
                )
                true
            }

            5 -> {
                AppRestarter.restartApplication(fragment.requireActivity())
                true
            }

            11 -> {
                // Unlike the default branch, this asks for the role without checking whether it is
                // available or already held.
                val pm = fragment.usageStatsLauncher
                val roleHelper = fragment.roleHelper
                // logRoleState runs before the intent is built, the same order as in the
                // default branch.
                roleHelper.value.logRoleState()
                val intent = roleHelper.value.createRoleRequestIntent(true)
                pm.launch(intent)
                Analytics.logEvent("select_default_dialog_shown")
                true
            }

            else -> {
                val roleHelper = fragment.roleHelper

                // The role request goes out only when the role exists and isn't held yet. In every
                // other case a confirmation dialog sends the user toward the system home settings.
                if (roleHelper.value.isRoleAvailable() && !roleHelper.value.isRoleHeld()) {
                    val pm = fragment.usageStatsLauncher
                    roleHelper.value.logRoleState()
                    val intent = roleHelper.value.createRoleRequestIntent(true)
                    pm.launch(intent)
                    Analytics.logEvent("select_default_dialog_shown")
                } else {
                    // Otherwise ask the user to pick the default home app themselves
                    MaterialAlertDialogBuilder(fragment.requireActivity())
                        .setTitle("Leaving Easy Homescreen")
                        .setMessage("Please select your default home app.")
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(
                            SpokenEmojiIds.settings,
                        ) { _, _ ->
                            // Any failure to start home settings, such as no matching activity,
                            // shows a toast instead of crashing; logged whether or not it opened.
                            runCatching {
                                fragment.startActivity(Intent(android.provider.Settings.ACTION_HOME_SETTINGS))
                            }.exceptionOrNull()?.let {
                                ToastUtils.showToast(fragment.requireActivity(), SpokenEmojiIds.toast_activity_not_found)
                            }
                            // SettingsFunction(2) is passed along with the event; its invoke
                            // writes "value" = "home_settings" into whatever map it is given.
                            Analytics.instance.logEvent("leaving_app", SettingsFunction(2))
                        }
                        .show()
                }

                true
            }
        }
    }
}
