/*
 * Implements the remote request interface for Vizio TVs. Key presses and PIN entries are launched
 * on the service's own IO coroutine scope, while initialize and launchApp switch to the IO
 * dispatcher and wait for the work to finish. Setup and pairing are handed to the package-level
 * initialize and sendPin functions, imported under aliases so they don't clash with this class's
 * own members. disconnect cancels the scope, so calls made afterwards launch coroutines that never
 * run.
 */
package com.ralvolia.feature.remote.domain.services.vizio

import android.content.Context
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.domain.services.samsung.AcceptAllHostnameVerifier
import com.ralvolia.feature.remote.domain.utils.RemoteCommand
import com.ralvolia.feature.remote.domain.utils.RemoteKeyCodes
import com.ralvolia.feature.remote.network.utils.DeviceType
import remote.api.RequestService
import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.services.vizio.initialize as initializeVizio
import com.ralvolia.feature.remote.domain.services.vizio.sendPin as sendPinVizio
import okhttp3.OkHttpClient
import app.games.challenge.TvTlsClientInvoker
import java.net.URL
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class VizioService(
    internal val userDataRepository: UserDataRepositoryImpl,
    internal val context: Context,
    internal val ip: String,
    internal val udns: List<String>) : RequestService {

    /**
     * These fields are internal rather than private, so code in this module outside the class can
     * read and update them; the token starts as null and the retry counter starts at zero.
     */
    internal var sessionToken: String? = null
    internal var lastStatusCode: Int? = null
    internal var port = 7345
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; the scope stays active
     * until disconnect cancels it.
     */
    internal var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal var retryCount = 0
    internal val appName = "Easy Remote"
    internal val appNameEncoded = "RWFzeSBSZW1vdGU="
    /**
     * The certificate is fetched at most once, on first access; a failed fetch caches null and is
     * not retried for this instance.
     */
    private val certificate by lazy { fetchCertificate() }

    /**
     * The client over the TV's own certificate, stored at the first connection (DelegatingInvoker's
     * kind 16, in TvTlsClientInvoker).
     */
    internal val serviceInitializer = lazy { TvTlsClientInvoker(this, 16)() as OkHttpClient }

    /**
     * The query is ignored; only the code list is passed on.
     */
    override suspend fun launchApp(code: List<String>, query: String): Boolean = withContext(Dispatchers.IO) {
        launchApp(code)
    }

    override suspend fun initialize() {
        withContext(Dispatchers.IO) {
            initializeVizio()
        }
    }

    override fun sendKeyboardText(text: String) {
    }

    override fun sendKeyPress(key: RemoteCommand) {
        // keyToCommand may return null for a key with no Vizio mapping; the coroutine is still
        // launched but then does nothing.
        val command = RemoteKeyCodes.keyToCommand(key, DeviceType.Vizio)
        scope.launch {
            command?.let {
                sendKeyPress(it)
            }
        }
    }

    override suspend fun disconnect() {
        Timber.d("Disconnecting Vizio...")
        withContext(Dispatchers.IO) {
        }
        scope.cancel()
    }

    override fun getItems(): List<AppItem> {
        return listOf()
    }

    override fun sendPin(command: Int) {
        scope.launch {
            sendPinVizio(command)
        }
    }

    // Connects without certificate or hostname validation and returns the server's leaf certificate.
    fun fetchCertificate(): X509Certificate? {
        try {
            val trustAllCerts = arrayOf<TrustManager>(VizioTrustManager())
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustAllCerts, SecureRandom())

            val url = URL("https://$ip:7345")
            val connection = url.openConnection() as HttpsURLConnection
            connection.sslSocketFactory = sslContext.socketFactory
            connection.hostnameVerifier = AcceptAllHostnameVerifier()
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.requestMethod = "GET"

            connection.connect()
            // The first entry is the server's own certificate; an empty chain yields null, and any
            // exception, including a failed cast, is caught below and also yields null.
            val certificates = connection.serverCertificates
            if (certificates.isNotEmpty()) {
                val cert = certificates[0] as X509Certificate
                Timber.d("Successfully fetched Vizio TV certificate")
                return cert
            }
        } catch (e: Exception) {
            Timber.e("Failed to fetch Vizio certificate: ${e.message}")
        }
        return null
    }

}
