/*
 * Logs an analytics event for each native ad callback, then forwards the callback to the listener
 * held by the wrapped ad view. A load stamps a timestamp into extraParams, which is merged into
 * the impression, click and expiry events that follow; failure events leave it out. On load, the
 * previously held ad is destroyed through the view's loader before the new ad is stored and
 * rendered. Rendering picks a binder layout by ad size, fits the media area to the ad's aspect
 * ratio, and replaces the container's children with the new view.
 */
package nativead

import adattributes.AdAttributes
import adattributes.AdErrorAttributes
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ads.NativeAdListenerAdapter
import easy.launcher.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.ralvolia.core.ads.view.EetNativeAdView
import com.ralvolia.core.ads.view.EetNativeAdSize.BANNER_50
import com.ralvolia.core.ads.view.EetNativeAdSize.BANNER_90
import com.ralvolia.core.ads.view.EetNativeAdSize.FULL
import com.ralvolia.core.ads.view.EetNativeAdSize.MEDIUM
import timber.log.Timber
import tracking.AnalyticsProvider

// Logging native ad events
class AnalyticsNativeAdListener(val adView: EetNativeAdView) :
    NativeAdListenerAdapter() {
    /**
     * Only "timestamp" is written here, in onNativeAdLoaded. It is overwritten on each load, never
     * cleared, so events before the first load send it empty.
     */
    val extraParams: LinkedHashMap<String, Any> = LinkedHashMap()

    override fun onAdRequestStarted(adUnit: String) {
        Timber.d("onAdRequestStarted: ")
        // Analytics is logged before forwarding, so the view's own listener runs afterwards; a
        // null listener just skips forwarding.
        AnalyticsProvider.get(adView.context).logEvent("ad_native_requested", EetNativeAdView.baseAttrsOf(adView))
        adView.adListener?.onAdRequestStarted(adUnit)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        // Revenue-paid serves as the impression signal, sent under a generic and a native event
        // name. With map `+`, later maps win on duplicate keys, so ad attributes override
        // extraParams, which override base attributes.
        Timber.d("onAdRevenuePaid: ")
        // send ad_impression
        AnalyticsProvider.get(adView.context).logEvent(
            "ad_impression",
            EetNativeAdView.baseAttrsOf(adView) + extraParams + AdAttributes.from(ad)
        )
        AnalyticsProvider.get(adView.context).logEvent(
            "ad_native_impression",
            EetNativeAdView.baseAttrsOf(adView) + extraParams + AdAttributes.from(ad)
        )
        adView.adListener?.onAdRevenuePaid(ad)
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        Timber.d("onNativeAdClicked: ")
        AnalyticsProvider.get(adView.context).logEvent(
            "ad_native_clicked",
            EetNativeAdView.baseAttrsOf(adView) + extraParams + AdAttributes.from(ad)
        )
        adView.adListener?.onNativeAdClicked(ad)
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        Timber.d("onNativeAdExpired: ")
        AnalyticsProvider.get(adView.context).logEvent(
            "ad_native_expired",
            EetNativeAdView.baseAttrsOf(adView) + extraParams + AdAttributes.from(ad)
        )
        adView.adListener?.onNativeAdExpired(ad)
    }

    override fun onNativeAdLoadFailed(adUnit: String, error: MaxError) {
        Timber.e("onNativeAdLoadFailed: ${error.message}")
        // Only base and error attributes are sent; a timestamp left from an earlier load is not
        // reset.
        AnalyticsProvider.get(adView.context).logEvent("ad_native_failed", EetNativeAdView.baseAttrsOf(adView) + AdErrorAttributes.from(error))
        adView.adListener?.onNativeAdLoadFailed(adUnit, error)
    }

    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
        Timber.d("onNativeAdLoaded: ")

        // Set before logging, so the loaded event and later events for this ad share one
        // millisecond load time.
        extraParams["timestamp"] = System.currentTimeMillis()
        AnalyticsProvider.get(this.adView.context).logEvent(
            "ad_native_loaded",
            EetNativeAdView.baseAttrsOf(this.adView) + extraParams + AdAttributes.from(ad)
        )

        // The listener is notified before the swap, so inside that callback adView.ad still holds
        // the previous ad.
        this.adView.adListener?.onNativeAdLoaded(view, ad)
        // cache new ad
        // destroy old ad
        this.adView.ad?.let { previousAd ->
            this.adView.adLoader?.destroy(previousAd)
        }
        // If adLoader is null, the old ad is replaced without being destroyed. renderAd reads the
        // ad back from the view, so it must be stored first.
        this.adView.ad = ad

        // render view
        renderAd()
    }

    private fun renderAd() {
        Timber.d("renderAd: ad unit = ${adView.adUnitId}, screen = ${adView.screenName}")

        // Inside this block the local adView shadows the property: this.adView is the container,
        // and adView is the new MaxNativeAdView.
        adView.ad?.let { ad ->
            val rendered = adView.adLoader?.let { adLoader ->
                val adView = MaxNativeAdView(
                    when (this.adView.adSize) {
                        // The four sizes bind the same view ids and differ only in layout
                        // resource.
                        BANNER_50 ->
                            MaxNativeAdViewBinder.Builder(R.layout.eet_native_banner_50)
                                .setIconImageViewId(R.id.native_icon_image_view)
                                .setMediaContentViewGroupId(R.id.native_media_content_view)
                                .setOptionsContentViewGroupId(R.id.native_options_view)
                                .setTitleTextViewId(R.id.native_title_text_view)
                                .setBodyTextViewId(R.id.native_body_text_view)
                                .setAdvertiserTextViewId(R.id.native_advertiser_text_view)
                                .setCallToActionButtonId(R.id.native_cta_button)
                                .build()

                        BANNER_90 ->
                            MaxNativeAdViewBinder.Builder(R.layout.eet_native_banner_90)
                                .setIconImageViewId(R.id.native_icon_image_view)
                                .setMediaContentViewGroupId(R.id.native_media_content_view)
                                .setOptionsContentViewGroupId(R.id.native_options_view)
                                .setTitleTextViewId(R.id.native_title_text_view)
                                .setBodyTextViewId(R.id.native_body_text_view)
                                .setAdvertiserTextViewId(R.id.native_advertiser_text_view)
                                .setCallToActionButtonId(R.id.native_cta_button)
                                .build()

                        MEDIUM ->
                            MaxNativeAdViewBinder.Builder(R.layout.eet_native_medium)
                                .setIconImageViewId(R.id.native_icon_image_view)
                                .setMediaContentViewGroupId(R.id.native_media_content_view)
                                .setOptionsContentViewGroupId(R.id.native_options_view)
                                .setTitleTextViewId(R.id.native_title_text_view)
                                .setBodyTextViewId(R.id.native_body_text_view)
                                .setAdvertiserTextViewId(R.id.native_advertiser_text_view)
                                .setCallToActionButtonId(R.id.native_cta_button)
                                .build()

                        FULL ->
                            MaxNativeAdViewBinder.Builder(R.layout.eet_native_full)
                                .setIconImageViewId(R.id.native_icon_image_view)
                                .setMediaContentViewGroupId(R.id.native_media_content_view)
                                .setOptionsContentViewGroupId(R.id.native_options_view)
                                .setTitleTextViewId(R.id.native_title_text_view)
                                .setBodyTextViewId(R.id.native_body_text_view)
                                .setAdvertiserTextViewId(R.id.native_advertiser_text_view)
                                .setCallToActionButtonId(R.id.native_cta_button)
                                .build()
                    },
                    this.adView.context
                )

                // A missing native ad or ratio falls back to 0, which skips resizing.
                val mediaRatio = ad.nativeAd?.mediaContentAspectRatio ?: 0f
                Timber.d("createMaxAdView: media aspect ratio = $mediaRatio")
                if (mediaRatio > 0f) {
                    // "H,r:1" derives height from width; a ratio of 1.91 on a 382px-wide view
                    // gives 200px. This applies only under ConstraintLayout params.
                    adView.findViewById<View>(R.id.native_media_content_view)?.let { view ->
                        if (view.layoutParams is ConstraintLayout.LayoutParams) {
                            (view.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "H,$mediaRatio:1"
                        }
                    }
                }

                // A background set by the inflated layout is kept.
                if (adView.background == null) {
                    adView.setBackgroundColor(
                        ContextCompat.getColor(
                            this.adView.context,
                            R.color.eet_ad_background
                        )
                    )
                }

                // Clearing first leaves a single ad view in the container across repeated loads.
                this.adView.removeAllViews()
                this.adView.addView(adView)
                adLoader.render(adView, ad)
            }

            // rendered is null only when adLoader was null, which leads on to the log below.
            if (rendered != null) {
                return
            }
        }

        // Reached when no ad is stored or no loader exists.
        Timber.d("renderAd: no ad to render")
    }
}
