/*
 * Bridges the install referrer client's callbacks to a deferred map that completes once, so a
 * caller can await the referrer details.
 */
package com.ralvolia.core.referrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CompletableDeferred
import timber.log.Timber
import java.net.URLDecoder

/**
 * Fills Attribution's referrer map once the install referrer connection is set up: the referrer's
 * query parameters (utm_source=...&utm_campaign=...) and install_version; a failed or lost
 * connection gives an empty map.
 */
class ReferrerStateListener(
    private val provider: InstallReferrerProvider,
    private val details: CompletableDeferred<Map<String, String>>,
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        Timber.d("onInstallReferrerSetupFinished: $responseCode")
        val params = mutableMapOf<String, String>()
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            // A failure while reading or decoding is logged, and any pairs parsed before it stay
            // in the map that is delivered.
            runCatching {
                val response = provider.client.installReferrer
                // Example: "utm_source=a%20b&x" gives utm_source → "a b" and x → "", because a
                // pair with no '=' gets an empty value.
                response.installReferrer.orEmpty().split('&').forEach { pair ->
                    val key = pair.substringBefore('=')
                    // This skips empty pieces, such as the one from a trailing '&' or an empty
                    // referrer; a repeated key keeps its last value.
                    if (key.isNotEmpty()) {
                        params[URLDecoder.decode(key, "UTF-8")] = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
                    }
                }
                response.installVersion?.let { params["install_version"] = it }
            }.onFailure { Timber.w(it, "onInstallReferrerSetupFinished") }
        }
        // Errors from closing the connection are ignored, so the deferred is still completed.
        runCatching { provider.client.endConnection() }
        details.complete(params)
    }

    override fun onInstallReferrerServiceDisconnected() {
        // A CompletableDeferred completes only once, so a disconnect after setup has finished
        // leaves the earlier map in place.
        details.complete(emptyMap())
    }
}
