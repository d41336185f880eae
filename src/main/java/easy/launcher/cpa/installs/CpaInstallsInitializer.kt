/*
 * App Startup initializer that first waits for the process lifecycle and Timber initializers. It
 * then registers a receiver for package-added broadcasts and schedules the periodic install check
 * with no package name, so the check starts after its one-minute delay.
 */
package easy.launcher.cpa.installs

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer
import com.ralvolia.core.common.TimberTreeInitializer

@Keep
class CpaInstallsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        registerInstallReceiver(context)
    }

    private fun registerInstallReceiver(context: Context) {
        Log.d("CpaInstallsInitializer", "create: ")
        val connectionHistoryCollector = ConnectionHistoryCollector()
        // The receiver is registered with the given context and stays registered as long as that
        // context lives.
        ContextCompat.registerReceiver(
            context,
            connectionHistoryCollector,
            IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addCategory(Intent.CATEGORY_DEFAULT)
                // ACTION_PACKAGE_ADDED carries a package: data URI, so without this scheme the
                // filter would match no broadcast.
                addDataScheme("package")
            },
            ContextCompat.RECEIVER_EXPORTED
        )
        // This call passes no package name, which selects the scheduler's one-minute initial
        // delay.
        CpaInstallsScheduler.schedule(context)
    }

    /**
     * App Startup runs these initializers before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            ProcessLifecycleInitializer::class.java,
            TimberTreeInitializer::class.java,
        )
    }

}
