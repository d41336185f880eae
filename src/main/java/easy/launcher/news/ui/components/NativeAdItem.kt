package easy.launcher.news.ui.components

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Native ad entry in the news list.
 */
data class NativeAdItem @JvmOverloads constructor(
    val nativeAdUnitIndex: Int,
    val adsConfig: String,
    val nativeAd: NativeAd? = null,
) : ListItem(id = "${adsConfig}_$nativeAdUnitIndex".hashCode())
