// Stand-in for the Nimbus ads SDK, which no registry serves here (its classes under the names this app uses): only the
// members the app calls. Nothing is requested from any server; every request and render ends in "no fill".
package com.valtator

import android.content.Context

object Nimbus {
    /** Keeps the publisher and API keys; the stand-in contacts nothing. */
    @JvmStatic
    fun initialize(context: Context, publisherKey: String, apiKey: String, extensions: Set<Any>) {
        com.valtator.internal.d_2.c = publisherKey
        com.valtator.internal.d_2.d = apiKey
    }
}
