package easy.launcher

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import app.games.challenge.DelegatingInvoker
import com.ralvolia.feature.remote.network.receivers.NetworkChangeReceiver
import org.koin.androix.startup.KoinStartup
import org.koin.dsl.KoinConfiguration

/**
 * The application class named in the manifest. It hands Koin the launcher's configuration
 * (LauncherKoinSetup mode 0), which androidx.startup's provider starts (KoinNoThrowInitializer)
 * before onCreate and before the other initializers that need it.
 */
class LauncherApplication : Application(), Configuration.Provider, KoinStartup {

    override fun onKoinStartup(): KoinConfiguration = KoinConfiguration(LauncherKoinSetup(this, 0))

    // WorkManager starts on demand from this configuration (DelegatingInvoker kind 25): its workers
    // are built by the program's factory (Koin's declarations first).
    override val workManagerConfiguration: Configuration by lazy { DelegatingInvoker(this, 25)() as Configuration }

    override fun onCreate() {
        super.onCreate()
        // Android has not delivered CONNECTIVITY_CHANGE to manifest receivers since API 24.
        ContextCompat.registerReceiver(this, NetworkChangeReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    companion object {
        /**
         * The application's static state, read (DefinitionDispatcher kind 28) so that it is set up
         * before the analytics tracker is made; it holds no value of its own.
         */
        @JvmField
        val initState: Any? = null
    }
}
