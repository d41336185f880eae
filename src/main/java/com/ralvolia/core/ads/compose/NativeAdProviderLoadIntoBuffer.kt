/*
 * Buffers at most one NativeAdViewModel per screen and ad unit on a NativeAdProvider, optionally
 * waiting before creating it.
 */
package com.ralvolia.core.ads.compose

import android.content.Context
import java.util.function.Function
import kotlinx.coroutines.delay
import timber.log.Timber

suspend fun NativeAdProvider.loadIntoBuffer(
    adUnitId: String,
    screenName: String,
    context: Context,
    delayMillis: Long = 0L,
) {
    // For example, screen "home" and unit "u1" give the key "home:u1".
    val bufferKey = screenName + ":" + adUnitId
    Timber.d("loadIntoBuffer: context=$context, bufferKey=$bufferKey")
    // An existing entry returns before the delay, so no wait happens.
    if (this.bufferedLoaders[bufferKey] != null) {
        Timber.d("loadIntoBuffer: buffer is full")
        return
    }

    // computeIfAbsent checks the key again after this delay, so a loader stored meanwhile is kept
    // rather than replaced.
    delay(delayMillis)
    // Create and store a buffered loader for this key.
    bufferedLoaders.computeIfAbsent(bufferKey, Function {

        Timber.d("loadIntoBuffer: creating buffered loader, bufferKey=${bufferKey}")
        NativeAdViewModel(
            context = context,
            adUnitId = adUnitId,
            screenName = screenName,
            -1
        )
    })
}
