/*
 * When the wizard activity is destroyed, stops observing its lifecycle and unregisters the
 * home-press receiver from it.
 */
package homepress

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import easy.launcher.welcome.WelcomeWizardActivity

import timber.log.Timber

class HomePressUnregister(
    val activity: WelcomeWizardActivity,
    val receiver: HomePressReceiver
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        Timber.d("homePressedDispatcher.onDestroy: ")
        activity.lifecycle.removeObserver(this)
        // Android throws IllegalArgumentException if the receiver was never registered on this
        // activity.
        activity.unregisterReceiver(receiver)
    }
}
