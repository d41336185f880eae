package easy.launcher.cpa.installs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hears that a package was added and schedules the installs check for it.
 */
class ConnectionHistoryCollector : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val packageName = intent.data?.schemeSpecificPart
        CpaInstallsScheduler.schedule(context, packageName)
    }
}
