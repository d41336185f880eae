/*
 * Remote control for one Samsung TV, identified by IP and UDNs. Commands go as JSON text over a
 * TLS WebSocket on port 8002, and apps are launched by HTTP POSTs on port 8001. initialize must
 * run first: it loads the stored auth token, opens the socket and saves the TV's MAC address.
 * disconnect closes the socket and cancels the coroutine scope, and a later initialize builds a
 * new scope.
 */
package com.ralvolia.feature.remote.domain.services.samsung

import android.content.Context
import android.util.Base64
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.utils.RemoteCommand
import com.ralvolia.feature.remote.domain.utils.RemoteKeyCodes
import com.ralvolia.feature.remote.network.utils.DeviceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import net.jalvovia.HttpHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import timber.log.Timber
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import remote.api.RequestService

/**
 * The UDN list identifies the TV to the repository and names its certificate file.
 */
class SamsungRemoteService(
    internal val userDataRepository: UserDataRepositoryImpl,
    private val context: Context,
    internal val ip: String,
    internal val udns: List<String>
) : RequestService {

    /**
     * Null until initialize finds a stored token; when null, the socket URL carries no token
     * parameter.
     */
    internal var authToken: String? = null
    private var webSocket: WebSocket? = null
    internal var manuallyDisconnected = false
    /**
     * Replaced by initialize whenever disconnect has cancelled it, so a reconnect never runs in a
     * dead scope.
     */
    internal var coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Built once on the first reconnectWebSocket. It therefore keeps whatever trust manager
     * matched the certificate files at that moment. createTrustManager runs twice here, giving the
     * SSLContext and the builder separate instances.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .sslSocketFactory(SSLContext.getInstance("TLS").apply {
                init(null, arrayOf(createTrustManager()), SecureRandom())
            }.socketFactory, createTrustManager())
            .hostnameVerifier { hostname, _ ->
                hostname == ip // Allow only TV's IP
            }
            .build()
    }

    /**
     * The same listener instance serves every socket this service opens.
     */
    private val webSocketListener = SamsungWebSocketListener(this)

    /**
     * Posts each ID in order, with 500 ms between successful posts, and stops at the first non-200
     * result. For example, with three IDs where the second returns 404, the result is false and
     * the third ID is never sent.
     */
    override suspend fun launchApp(appIds: List<String>, params: String) : Boolean = withContext(Dispatchers.IO) {
        appIds.forEach {
            val result = HttpHelper.httpPost("http://$ip:8001/api/v2/applications/$it")
            if (result != 200) return@withContext false
            delay(500L)
        }
        return@withContext true
    }

    /**
     * Clearing the flag here is what makes the service a live connection again after disconnect.
     */
    override suspend fun initialize() = withContext(Dispatchers.IO) {
        if (coroutineScope.coroutineContext[Job]?.isCancelled == true) {
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        }
        manuallyDisconnected = false
        // Takes the first value the repository's flow emits for these UDNs, or null when the flow
        // completes without one.
        authToken = userDataRepository
            .getDevicesByUdns(udns)
            .firstOrNull()

        Timber.d("authToken present: ${authToken != null}")
        reconnectWebSocket()

        // Extract MAC address and save it
        val response = HttpHelper.httpGet("http://$ip:8001/api/v2/")
        var mac: String? = null
        try {
            // Matches only 17 characters of uppercase hex and colons. A lowercase or missing
            // wifiMac leaves mac null, and nothing is saved.
            mac = Regex("\"wifiMac\":\"([0-9A-F:]{17})\"").find(response)?.groupValues?.get(1)
        } catch (e: Exception) {
            Timber.e("Failed to extract WiFi MAC address: ${e.message}")
        }
        if (mac != null) {
            Timber.d("Extracted MAC address: $mac")
            userDataRepository.updateMacAddress(mac, udns)
        }
    }

    override fun sendKeyboardText(key: String) {
        // Base64 output contains only letters, digits, +, / and =, so it can be placed inside the
        // JSON string without escaping.
        val encodedText = Base64.encodeToString(key.toByteArray(), Base64.NO_WRAP)
        val sendKeyboardCommand = """
        {
            "method": "ms.remote.control",
            "params": {
                "Cmd": "$encodedText",
                "TypeOfRemote": "SendInputString",
                "DataOfCmd": "base64"
            }
        }
        """.trimIndent()
        // Send the command
        val success = webSocket?.send(sendKeyboardCommand) == true
        Timber.d("Sent keyboard command: $sendKeyboardCommand, success: $success")

        // Close the input after sending the key
        val sendKeyboardCloseCommand = """
        {
            "method": "ms.remote.control",
            "params": {
                "TypeOfRemote": "SendInputEnd"
            }
        }
        """.trimIndent()
        // Sent right after the text, even when the text message failed.
        val closeSuccess = webSocket?.send(sendKeyboardCloseCommand) == true
        Timber.d("Sent keyboard close command: $sendKeyboardCloseCommand, success: $closeSuccess")
    }

    override fun sendKeyPress(key: RemoteCommand) {
        val sendKeyCode = """
        {
            "method": "ms.remote.control",
            "params": {
                "Cmd": "Click",
                "Option": "false",
                "TypeOfRemote": "SendRemoteKey",
                "DataOfCmd": "${RemoteKeyCodes.keyToCommand(key, DeviceType.Samsung)}"
            }
        }
        """.trimIndent()
        val success = webSocket?.send(sendKeyCode) == true
        Timber.d("Sent keypress command: $sendKeyCode, success: $success")
    }

    override fun sendPin(limit: Int) { }

    override fun getItems(): List<AppItem> = emptyList()

    override suspend fun disconnect() = withContext(Dispatchers.IO) {
        // Stays true until the next initialize clears it.
        manuallyDisconnected = true
        // Code 1000 is the WebSocket normal-closure status.
        webSocket?.close(1000, "Disconnecting manually")
        webSocket = null
        coroutineScope.cancel()
        Timber.d("Disconnected from Samsung TV")
    }

    internal fun reconnectWebSocket() {
        // Ensure old connection is cleared
        webSocket?.close(1000, "Resetting connection")

        val request = Request.Builder().url(
            "wss://" + ip + ":8002/api/v2/channels/samsung.remote.control?name=RWFzeSBSZW1vdGU=" + (authToken?.let { "&token=" + it } ?: "")
        ).build()

        webSocket = client.newWebSocket(request, webSocketListener).also {
            Timber.d("WebSocket initialized: $it")
        }
    }

    /**
     * Builds a TrustManager from the stored Samsung TV certificate, or a
     * [SamsungCertificateTrustManager] when no certificate is stored yet.
     */
    internal fun createTrustManager(): X509TrustManager {
        try {
            // Sorting makes the ID independent of UDN order. For example, [b, a] and [a, b] both
            // give ab, so both read samsung_cert_ab.crt.
            val deviceId = udns.sorted().joinToString(separator = "")
            // Load stored certificate from the app's files directory
            val trustStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                load(null, null) // Initialize an empty key store
                // Add Samsung TV certificate to trust store
                val certFile = File(context.filesDir, "samsung_cert_${deviceId}.crt")
                if (certFile.exists()) {
                    val cert = CertificateFactory.getInstance("X.509")
                        .generateCertificate(certFile.inputStream()) as X509Certificate
                    setCertificateEntry(deviceId, cert)
                    Timber.d("Loaded stored Samsung TV certificate for $deviceId")
                } else {
                    // Because apply is inline, this return exits createTrustManager directly,
                    // skipping the factory below.
                    return SamsungCertificateTrustManager(this, deviceId, certFile)
                }
            }

            // Create TrustManager using the loaded trust store
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(trustStore)

            // Uses the factory's first manager. A failed cast, like any exception above, is
            // rethrown wrapped in RuntimeException.
            return trustManagerFactory.trustManagers[0] as X509TrustManager
        } catch (e: Exception) {
            throw RuntimeException("Failed to create TrustManager", e)
        }
    }
}
