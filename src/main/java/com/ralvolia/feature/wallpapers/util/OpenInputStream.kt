/*
 * Downloads a URL with OkHttp and returns the body stream, throwing when the status fails or the
 * body is missing.
 */
package com.ralvolia.feature.wallpapers.util

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.InputStream

/**
 * Opens a stream over the body of the file at [url].
 */
suspend fun openInputStream(
    client: OkHttpClient,
    url: String,
): InputStream {
    val response =
        client
            .newCall(
                Request.Builder().url(url).build(),
            ).execute()
    if (response.isSuccessful) {
        // The response stays open, so the caller must close the stream to release the connection.
        return response.body?.byteStream() ?: throw Exception("Empty response body")
    } else {
        // Closed here because no caller ever gets this response.
        response.close()
        throw Exception("Failed to download file: $url")
    }
}
