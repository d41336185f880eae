// Stands in for a Vizio SmartCast TV on the local network: its HTTPS control API on port 7345
// (pairing/start, pairing/pair, pairing/cancel, key_command/, app/launch), as VizioService sends
// it, with a self-signed certificate of its own (a throwaway key made for the stand-ins), and its
// SSDP answer with its device description over plain HTTP, as the remote's discovery reads them.
// It runs on a loopback address of its own (`host`, see onFreeLoopback); point the service at
// `host` (the port is the control API's 7345 unless another is given), and discovery at `host` and
// `ssdpPort` through the remote.ssdp.host and remote.ssdp.port settings. The PIN it shows on its
// screen is PIN.
package tvremote

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.ByteArrayInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class StandInVizioTv private constructor(
    private val server: HttpsServer,
    private val discovery: StandInDiscovery,
) {
    /** Each request as "METHOD /path AUTH body", in arrival order (AUTH is "-" when absent). */
    val requests = CopyOnWriteArrayList<String>()

    val host: String get() = server.address.address.hostAddress

    val ssdpPort: Int get() = discovery.ssdpPort

    fun stop() {
        server.stop(0)
        discovery.stop()
    }

    private fun answer(exchange: HttpExchange) {
        val body = exchange.requestBody.use { String(it.readBytes()) }
        val auth = exchange.requestHeaders.getFirst("AUTH")
        val path = exchange.requestURI.path
        requests.add("${exchange.requestMethod} $path ${auth ?: "-"} $body")
        val reply = when {
            path.endsWith("/pairing/start") ->
                """{"STATUS":{"RESULT":"SUCCESS"},"ITEM":{"PAIRING_REQ_TOKEN":$PAIRING_REQ_TOKEN,"CHALLENGE_TYPE":1}}"""
            path.endsWith("/pairing/pair") ->
                if ("\"RESPONSE_VALUE\":\"$PIN\"" in body) """{"STATUS":{"RESULT":"SUCCESS"},"ITEM":{"AUTH_TOKEN":"$AUTH_TOKEN"}}"""
                else """{"STATUS":{"RESULT":"INVALID_PARAMETER"}}"""
            path.endsWith("/pairing/cancel") -> """{"STATUS":{"RESULT":"SUCCESS"}}"""
            auth != AUTH_TOKEN -> """{"STATUS":{"RESULT":"REQUIRES_PAIRING"}}"""
            else -> """{"STATUS":{"RESULT":"SUCCESS","DETAIL":"Success"}}"""
        }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, reply.size.toLong())
        exchange.responseBody.use { it.write(reply) }
    }

    companion object {
        const val PIN = "1234"
        const val PAIRING_REQ_TOKEN = 424242
        const val AUTH_TOKEN = "standin-auth-token"
        const val UDN = "uuid:vizio:standin0001"

        private const val KEY_STORE =
            "MIID6AIBAzCCA5IGCSqGSIb3DQEHAaCCA4MEggN/MIIDezCCASIGCSqGSIb3DQEHAaCCARMEggEPMIIBCzCCAQcGCyqGSIb3DQEM" +
            "CgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBQmOGdpQb7gFPsWH7guMbB/udIyTgICJxACASAwDAYIKoZI" +
            "hvcNAgkFADAdBglghkgBZQMEASoEEB+5GuiwFz0fjKKZr4awiygEUNBRTFx+ZSIgDcMoVgiD9Kwa9gGabatW4iYoE5mXGVCCjbi8" +
            "Hk0k4+DXGtQwI34iBO1AvbFpt82Zxgd16oCs5R4AiAEINhdJjro2GXWg8J65MTgwEwYJKoZIhvcNAQkUMQYeBAB0AHYwIQYJKoZI" +
            "hvcNAQkVMRQEElRpbWUgMTc5NzQwMDY0MjQ5OTCCAlEGCSqGSIb3DQEHBqCCAkIwggI+AgEAMIICNwYJKoZIhvcNAQcBMGYGCSqG" +
            "SIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBQ/XV6xYSXv8iC5+z1XTRtdU6tROAICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgB" +
            "ZQMEASoEEFoSiC1ZLjH2aMtZyyEaodeAggHA/mWsXr85PilNc9QdIklWjsgZIUL3dhVLAs3Wl6rmSOWHoAW8mbXCABdpOFXJcVS4" +
            "GTu+8FBQlwqLtYMTSxgHDeQnbG4GZAl5fft/FZ/C15+08qY2Reo3EAlVCfNwsiXgs5H+IPkpqw+R7FWj7kJUG5AXMrRq5YaHP+Vh" +
            "33oGEUXZ7UtTQrM+kTfz3kqaG/NMdrRLw0kk66yUamPWr1wPrExUinhP7CjUdJWWdjSydSa/b1ecpwGrKzOB7KeZNTaIumDYhTVg" +
            "FCIOltGlMqjKKHToKLX0dRZmv39+vo+9N3+CrHB0N5yHPwzdyRnIKDNDh2l/8c0WnjZLUVs//Zl7GjzfvwVYlA0qnt9TBi19WqA2" +
            "7Ic7IMxkHfOHpTvhqtOi92GNqDaHVG6yNKbzTshzYMz/gPFHHKMxsCmTuk9qVGOsFZfxOcyvhXJxdTwq1+PG+OyBe8MuG8Haqi59" +
            "Yz1NFyUQ2qoDPUKFZqoQNVeu2OaoGNkO4ci2+RyMJGSTv181q3Z9YP3CdPKWw47MVF3ZyxdHSIjn5KC3ZO6IhhqmowZnyfwASHVs" +
            "3l4Wuku4yt+bo4j2Awa1xIvNJKeEZwMaFDBNMDEwDQYJYIZIAWUDBAIBBQAEICgmXeJFGZizd+sUb7buAQCcGxPwj3hAtEDPfmM8" +
            "2d0iBBS2DSG9iKvEC61+ammZitlOE0OPdwICJxA="

        /** TLS with the stand-in's own self-signed certificate (also used by StandInSamsungTv). */
        internal fun sslContext(): SSLContext {
            val keyStore = KeyStore.getInstance("PKCS12").apply {
                load(ByteArrayInputStream(Base64.getDecoder().decode(KEY_STORE)), "standin".toCharArray())
            }
            val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                .apply { init(keyStore, "standin".toCharArray()) }
            return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        }

        /** Starts the TV on loopback, on the control API's port 7345 unless another is given; its description and SSDP on free ports. */
        fun start(port: Int = 7345): StandInVizioTv {
            val ssl = sslContext()
            val server = onFreeLoopback { HttpsServer.create(InetSocketAddress(it, port), 0) }
            val discovery = StandInDiscovery.start(server.address.address, "Stand-in Vizio", "VIZIO", UDN)
            server.httpsConfigurator = HttpsConfigurator(ssl)
            // A thread per exchange, as a TV serves its clients: a connection that only shakes hands
            // (the service fetching the certificate) must not hold up the next request.
            server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            val tv = StandInVizioTv(server, discovery)
            server.createContext("/") { tv.answer(it) }
            server.start()
            return tv
        }
    }
}
