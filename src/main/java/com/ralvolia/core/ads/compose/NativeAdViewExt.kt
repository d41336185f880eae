package com.ralvolia.core.ads.compose

import ads.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.ralvolia.core.ads.view.EetNativeAdSize

/** The default binder of a size: the size's own layout with the native ad's view ids. */
val EetNativeAdSize.adViewBinder: MaxNativeAdViewBinder
    get() = MaxNativeAdViewBinder.Builder(
        when (this) {
            EetNativeAdSize.BANNER_50 -> R.layout.eet_native_banner_50
            EetNativeAdSize.BANNER_90 -> R.layout.eet_native_banner_90
            EetNativeAdSize.MEDIUM -> R.layout.eet_native_medium
            EetNativeAdSize.FULL -> R.layout.eet_native_full
        }
    )
        .setIconImageViewId(R.id.native_icon_image_view)
        .setMediaContentViewGroupId(R.id.native_media_content_view)
        .setOptionsContentViewGroupId(R.id.native_options_view)
        .setTitleTextViewId(R.id.native_title_text_view)
        .setBodyTextViewId(R.id.native_body_text_view)
        .setAdvertiserTextViewId(R.id.native_advertiser_text_view)
        .setCallToActionButtonId(R.id.native_cta_button)
        .build()

/** Shows [ad]'s native assets in this view; an ad without native assets leaves the view as it is. */
fun MaxNativeAdView.renderNativeAdExt(size: EetNativeAdSize, ad: MaxAd?) {
    ad?.nativeAd?.let { renderCustomNativeAdView(it) }
}
