package com.ralvolia.feature.remote.domain.services.vizio

import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * This method sends a HTTP PUT request with the given uri and jsonBody.
 * If includeAuth is set to true, the sessionToken is added in the header; without one, null is returned.
 * The response body string is returned; if the TV requires pairing, the pairing process is started first.
 * If any errors occur during the request or response, the function returns null.
 */
suspend fun VizioService.sendHttpPut(uri: String, jsonBody: String, includeAuth: Boolean): String? {
    val reqURL = "https://$ip:$port/$uri"
    Timber.d("jsonBody: $jsonBody")
    var authToken: String? = null
    // With includeAuth and no session token, null is returned before any network call.
    if (includeAuth) sessionToken?.let { authToken = it } ?: run { return null }
    val mediaType = "application/json".toMediaTypeOrNull()
    val requestBody = jsonBody.toRequestBody(mediaType)
    val request = Request.Builder()
        .url(reqURL).put(requestBody)
        .header("Content-Type", "application/json").apply {
            if (includeAuth && authToken != null) header("AUTH", authToken!!)
        }.build()
    try {
        // OkHttp execute() blocks the calling thread until the response arrives.
        val response = serviceInitializer.value.newCall(request).execute()
        response.use {
            val responseBody = response.body?.string()
            Timber.d("responseBody: $responseBody")
            Timber.d("responseBody: $responseBody")
            // startPairing calls back into this method, so retryCount bounds repeated pairing
            // restarts while it is 10 or less.
            if (responseBody != null && responseBody.contains("\"RESULT\":\"REQUIRES_PAIRING\"") && retryCount <= 10) {
                Timber.d("Pairing required. Initiating pairing process...")
                retryCount++
                withContext(Dispatchers.IO) {startPairing()}
            } else if (responseBody != null && !responseBody.contains("\"RESULT\":\"REQUIRES_PAIRING\"")) {
                retryCount = 0
            }
            // The REQUIRES_PAIRING body is still returned after pairing starts.
            return responseBody
        }
    } catch (e: ConnectException) {
        // Fall back to port 9000 and start pairing again
        if (port == 7345) {
            port = 9000
            withContext(Dispatchers.IO) {startPairing()}
        }
        return null
    } catch (e: Exception) {
        return null  // Return null if there's an unknown error
    }
}
