/*
 * Holds one native ad placement's settings: screen, size, ad unit and an optional layout, where 0
 * means the size's default layout.
 */
package com.ralvolia.core.ads.nativead.source

import androidx.annotation.LayoutRes
import com.ralvolia.core.ads.view.EetNativeAdSize

data class AdConfig(
    val screenName: String,
    val adSize: EetNativeAdSize,
    val adUnit: String,
    @LayoutRes val adLayoutRes: Int = 0,
)
{
    override fun toString(): String =
        "Config(screenName=$screenName, adSize=$adSize, adUnit=$adUnit, adLayoutRes=$adLayoutRes)"
}
