package easy.launcher

import android.content.Context
import android.content.Intent

/**
 * What the launcher's receivers do: mode 1 (apps added, changed or removed) has all apps reloaded
 * on the next start; mode 2 (the user unlocked the device) tells the home workspace.
 */
class LauncherReceiverCallback(val launcher: Launcher, val mode: Int) : (Context, Intent) -> Unit {
    override fun invoke(context: Context, intent: Intent) {
        when (mode) {
            1 -> launcher.pendingAllAppsReset = true
            // The receivers are registered even when onCreate left for onboarding before binding.
            else -> runCatching { launcher.binding.workspace }.getOrNull()?.onUserPresent()
        }
    }
}
