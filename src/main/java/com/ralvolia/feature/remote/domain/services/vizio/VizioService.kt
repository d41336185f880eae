package com.ralvolia.feature.remote.domain.services.vizio

import android.content.Context
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.domain.services.samsung.AcceptAllHostnameVerifier
import com.ralvolia.feature.remote.domain.utils.RemoteCommand
import com.ralvolia.feature.remote.domain.utils.RemoteKeyCodes
import com.ralvolia.feature.remote.network.utils.DeviceType
import remote.api.RequestService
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
    private val userDataRepository: UserDataRepositoryImpl,
    private val context: Context,
    private val ip: String,
    private val udns: List<String>) : RequestService {

    private var sessionToken: String? = null
    private var lastStatusCode: Int? = null
    private var port = 7345
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var retryCount = 0
    private val appName = "Easy Remote"
    private val appKey = "RWFzeSBSZW1vdGU="
    private val certificate by lazy { fetchCertificate() }

    override suspend fun launchApp(code: List<String>, query: String) = withContext(Dispatchers.IO) {
        scope.launch {

        }
    }

    override suspend fun initialize() {
        withContext(Dispatchers.IO) {
        }
    }

    override fun remove(text: String) {
    }

    override fun sendKeyPress(key: RemoteCommand) {
        val command = RemoteKeyCodes.keyToCommand(key, DeviceType.Vizio)
        scope.launch {
            command?.let {
            }
        }
    }

    override suspend fun disconnect() {
        Timber.d("Disconnecting Vizio...")
        withContext(Dispatchers.IO) {
        }
        scope.cancel()
    }

    override fun getItems(): List<Any> {
        return listOf()
    }

    override fun sendPin(command: Int) {
        scope.launch {
        }
    }

    private suspend fun sendHttpPut(path: String, body: String, debug: Boolean) = withContext(Dispatchers.IO) {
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
