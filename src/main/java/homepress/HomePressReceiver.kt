/*
 * On each broadcast, hands every registered listener to onHomePressed. Only a resumed activity
 * acts. It logs a home-press event, then either requests the default-launcher role or marks the
 * welcome as complete in launcher prefs. It then destroys and clears the shared app-open ad
 * loader. HomePressUnregister removes this receiver when the activity is destroyed.
 */
package homepress

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle

import app.compose.geometry.AppUtils
import callbacks.HomePressListenerList
import app.firestore.proto.DimensionUtils

import com.ralvolia.core.ads.appopen.EetAppOpenAdManager
import com.ralvolia.core.analytics.trackEvent

import easy.launcher.welcome.WelcomeWizardActivity
import easy.launcher.welcome.WizardEventLogger
import easy.launcher.settings.LauncherPrefs

import timber.log.Timber

class HomePressReceiver(val activityHolder: HomePressListenerList) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        Timber.d("homePressedDispatcher.onReceive: ${intent?.action}")
        for (activity in activityHolder.listeners) {
            // Every listener must be a WelcomeWizardActivity, because any other type makes this
            // cast throw.
            onHomePressed(activity as WelcomeWizardActivity)
        }
    }

    private fun onHomePressed(activity: WelcomeWizardActivity) {
        Timber.d("onHomePressed: ")
        // Returning here also skips the ad teardown, so a paused activity leaves the loader alive.
        if (!activity.lifecycle.currentState
                .isAtLeast(Lifecycle.State.RESUMED)
        ) {
            Timber.d("onHomePressed: activity not in foreground")
            return
        }

        activity.apply {
            DimensionUtils.getAnalytics(this).logEvent("welcome_home_pressed", WizardEventLogger(this, 4))
            // The request is made only when all three checks pass. For example, if the app is not
            // the default launcher but the role is unavailable, the else branch still marks the
            // welcome complete.
            if (!AppUtils.isDefaultLauncher(this) && !roleManager.isRoleHeld() && roleManager.isRoleAvailable()) {
                roleManager.logRoleState()
                val intent = roleManager.createRoleRequestIntent(true)
                permissionLauncher.launch(intent)
                DimensionUtils.getAnalytics(this).trackEvent("select_default_dialog_shown")
            } else {
                val prefs = LauncherPrefs.Instance.getInstance(this)
                prefs.put("welcome_complete", true)
            }
        }

        Timber.d("destroyAppOpenAd: ")
        // This runs once per resumed listener; later runs find the loader already null.
        EetAppOpenAdManager.getInstance().run {
            loader?.destroy()
            loader = null
        }
    }
}
