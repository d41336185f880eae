/*
 * Waits the given milliseconds, then opens the impression URL's connection and logs success or
 * failure instead of throwing.
 */
package com.ralvolia.feature.search2.ui.post

import java.net.URL
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun scheduleImpression(delay: Long, url: String) {
    delay(delay)
    runCatching {
        URL(url).openConnection().contentLength
    }.onSuccess {
        Timber.d("scheduleImpression: impression logged")
    }.onFailure {
        Timber.e("scheduleImpression: impression error, ${it.message}")
    }
}
