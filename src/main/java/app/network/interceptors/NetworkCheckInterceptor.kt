/*
 * Stops a request before it goes out unless the active network reports a cellular, Wi-Fi or
 * Ethernet transport. Otherwise it throws NoNetworkException, so callers must handle that
 * exception as well as normal I/O failures.
 */
package app.network.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import androidx.core.content.ContextCompat
import com.ralvolia.core.network.exception.NoNetworkException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Add check for network state before a request
 */
class NetworkCheckInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Each failure case becomes null here: a missing ConnectivityManager, no active network
        // (null capabilities), or an exception from the system calls.
        val isConnected = runCatching {
            val connectivityManager =
                checkNotNull(ContextCompat.getSystemService(context, ConnectivityManager::class.java))
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities?.run {
                hasTransport(TRANSPORT_CELLULAR) ||
                    hasTransport(TRANSPORT_WIFI) ||
                    hasTransport(TRANSPORT_ETHERNET)
            }
        }.getOrNull()

        // Both null and false fail this check, so only a confirmed transport lets the call
        // proceed.
        if (isConnected != true) {
            throw NoNetworkException()
        }
        return chain.proceed(chain.request())
    }
}
