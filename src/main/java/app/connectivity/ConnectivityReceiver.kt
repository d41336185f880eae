package app.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import com.ralvolia.feature.search2.ui.main.SearchActivityLambda
/* Left out: kind 1 is grpc-android's own network receiver of its private AndroidChannelBuilder.AndroidChannel (io.grpc.android.a_2); it reads the channel's private delegate (a) to call enterIdle (s), which no public API gives, and the library runs its own copy.
import io.grpc.android.a_2 */
import java.lang.ref.WeakReference

/**
 * Mode 0 invokes a weakly held callback when a connectivity change leaves the device on
 * Wi-Fi, cellular or ethernet; mode 1 wakes the given channel when the active network
 * turns connected.
 */
class ConnectivityReceiver : BroadcastReceiver {

    /**
     * The callback is held weakly so this receiver never keeps it reachable; once it is collected,
     * broadcasts are ignored.
     */
    constructor(onConnected: SearchActivityLambda) {
        this.mode = 0
        this.target = WeakReference(onConnected)
    }

    /* Left out: kind 1 is grpc-android's own network receiver of its private AndroidChannelBuilder.AndroidChannel (io.grpc.android.a_2); it reads the channel's private delegate (a) to call enterIdle (s), which no public API gives, and the library runs its own copy.
    constructor(callback: a_2) {
        this.mode = 1
        this.target = callback
    }
    */

    private val mode: Int
    private val target: Any
    var connected = false

    override fun onReceive(context: Context?, intent: Intent?) {
        when (mode) {
            0 -> {
                if (intent?.action == "android.net.conn.CONNECTIVITY_CHANGE" && context != null) {
                    // Any failure while querying the network counts as offline
                    val isConnected = runCatching {
                        val activeNetwork = checkNotNull(
                            ContextCompat.getSystemService(context, ConnectivityManager::class.java)
                        ).activeNetwork
                        val capabilities = checkNotNull(
                            ContextCompat.getSystemService(context, ConnectivityManager::class.java)
                        ).getNetworkCapabilities(activeNetwork)
                        // No active network gives null capabilities and so false; a network with
                        // only other transports also counts as offline.
                        capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    }.getOrDefault(false)

                    // Fires on every qualifying broadcast, even when already connected, unlike
                    // mode 1.
                    if (isConnected) {
                        ((target as WeakReference<*>).get() as Function0<*>?)?.invoke()
                    }
                }
            }

            else -> {
                /* Left out: kind 1 is grpc-android's own network receiver of its private AndroidChannelBuilder.AndroidChannel (io.grpc.android.a_2); it reads the channel's private delegate (a) to call enterIdle (s), which no public API gives, and the library runs its own copy.
                // Needs a non-null context; a null one makes this cast throw.
                val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                val previouslyConnected = connected
                // Starts false, so the first broadcast seen while connected also counts as a
                // change.
                connected =
                    (activeNetwork != null
                            && activeNetwork.isConnected)
                // Wakes only on a false-to-true change; repeated connected broadcasts do nothing.
                if (connected && !previouslyConnected) {
                    (target as a_2).a.s()
                }
                */
            }
        }
    }
}
