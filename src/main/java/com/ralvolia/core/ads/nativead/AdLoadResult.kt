/*
 * Pairs a native ad source with the non-negative bid it reported after loading.
 */
package com.ralvolia.core.ads.nativead

import com.ralvolia.core.ads.nativead.source.NativeAdSource

internal data class AdLoadResult(
    val adSource: NativeAdSource,
    val bid: Double,
) {
    override fun toString(): String = "Success(adSource=$adSource, bid=$bid)"
}
