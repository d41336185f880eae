/*
 * Blocking HTTP helpers over HttpURLConnection with 5-second connect and read timeouts. httpGet
 * returns the body, or an empty string on any exception. httpPost sends an empty body and returns
 * the status code, or -1 on any exception. Both log through Timber and block the calling thread.
 */
package net.jalvovia

import java.net.HttpURLConnection
import java.net.URL
import timber.log.Timber

object HttpHelper {

    fun httpGet(url: String): String {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = 5000
            connection.readTimeout = 5000

            // The whole body is read into memory, and use closes the reader.
            val response = connection.inputStream.bufferedReader().use { reader ->
                reader.readText()
            }
            connection.disconnect()
            response
        } catch (e: Exception) {
            Timber.e("Failed to send HTTP GET request to $url", e)
            ""
        }
    }

    fun httpPost(url: String): Int {
        return try {
            Timber.d(url)
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 5000
            connection.readTimeout = 5000

            // Opening and flushing the stream without writing anything sends the POST with an
            // empty body.
            connection.outputStream.use { outputStream ->
                outputStream.flush()
            }

            val responseCode = connection.responseCode
            Timber.d("Response Code: $responseCode")

            connection.inputStream.bufferedReader().use { reader ->
                val response = reader.readText()
                Timber.d("Response: $response")
            }

            responseCode
        } catch (e: Exception) {
            Timber.e(e, "Failed to send HTTP POST request to %s", url)
            -1
        }
    }
}
