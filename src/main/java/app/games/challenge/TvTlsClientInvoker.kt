/*
 * Builds an OkHttp client for a TV's TLS connection, picked by kind, reading the target service
 * each time invoke runs; any other kind gives null. Both kinds use the same client settings:
 * 30-second pings, retry on connection failure and an AcceptAllHostnameVerifier. They differ only
 * in the trust manager behind the socket factory. Kind 16 keeps the TV's certificate in the app's
 * files directory, so fetchCertificate runs on the first call and later calls read the file.
 */
package app.games.challenge

import com.ralvolia.feature.remote.domain.services.samsung.AcceptAllHostnameVerifier
import com.ralvolia.feature.remote.domain.services.samsung.SamsungRemoteService
import com.ralvolia.feature.remote.domain.services.vizio.VizioService
import okhttp3.OkHttpClient
import timber.log.Timber
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * DelegatingInvoker's kinds 15 and 16, verbatim, in a file of its own: the TV remote's OkHttp
 * clients over TLS, Samsung's with its trust manager and Vizio's with the TV's stored or fetched
 * certificate. VizioService's serviceInitializer builds kind 16; nothing builds kind 15 (Samsung's
 * service builds its client in its own lazy value).
 */
class TvTlsClientInvoker(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            15 -> ({
                val builder = OkHttpClient.Builder().pingInterval(30L, TimeUnit.SECONDS).retryOnConnectionFailure(true)
                val service = target as SamsungRemoteService
                val trustManager = service.createTrustManager()
                // The context has no key managers passed and the service's trust manager, so the
                // TV's chain is judged by the service's own trust rules.
                val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf<TrustManager>(trustManager), SecureRandom()) }
                val sslSocketFactory = sslContext.socketFactory
                builder
                    .sslSocketFactory(sslSocketFactory, service.createTrustManager())
                    .hostnameVerifier(AcceptAllHostnameVerifier())
                    .build()
            })()
            16 -> ({
                val service = target as VizioService
                val trustManager = try {
                    // The keystore is loaded empty, so the one entry set below is the only
                    // certificate this client's trust manager accepts.
                    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
                    // Sorting before joining makes the id independent of the order of udns: ["b",
                    // "a"] gives "ab" and the file vizio_cert_ab.pem.
                    val uniqueId = service.udns.sorted().joinToString(separator = "")
                    val cacheFile = File(service.context.filesDir, "vizio_cert_$uniqueId.pem")
                    val certificateFactory = CertificateFactory.getInstance("X.509")
                    // A stored file wins over fetching; the fetch runs only when no file exists
                    // for this udns set.
                    if (cacheFile.exists()) {
                        Timber.d("Using stored Vizio certificate for $uniqueId")
                        cacheFile.inputStream().use { keyStore.setCertificateEntry("vizio_tv_$uniqueId", certificateFactory.generateCertificate(it) as X509Certificate) }
                    } else {
                        Timber.d("Fetching Vizio certificate dynamically for $uniqueId")
                        // A null fetch becomes a CertificateException, which the catch below wraps
                        // like any other failure.
                        val cert = service.fetchCertificate() ?: throw CertificateException("Failed to fetch Vizio TV certificate")
                        // The encoded form written here is what generateCertificate reads back on
                        // a later run.
                        cacheFile.outputStream().use { it.write(cert.encoded); it.flush() }
                        keyStore.setCertificateEntry("vizio_tv_$uniqueId", cert)
                    }
                    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore) }
                    // first throws if the factory gives no X509TrustManager; that also ends in the
                    // catch.
                    trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
                } catch (exception: Exception) {
                    // Any failure here, whether IO, parsing or fetching, leaves invoke as a
                    // RuntimeException with the original as its cause.
                    throw RuntimeException("Failed to create TrustManager for Vizio TV", exception)
                }
                val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf<TrustManager>(trustManager), SecureRandom()) }
                val sslSocketFactory = sslContext.socketFactory
                OkHttpClient.Builder().pingInterval(30L, TimeUnit.SECONDS).retryOnConnectionFailure(true)
                    .sslSocketFactory(sslSocketFactory, trustManager).hostnameVerifier(AcceptAllHostnameVerifier()).build()
            })()
            else -> null
        }
    }
}
