/*
 * Loads one AppLovin native ad for a configured placement and reports its events to analytics. The
 * init block merges placement and caller parameters and prepares the loader and analytics
 * listener. loadAd suspends until a NativeAdLoadListener resumes it with the loaded view and ad or
 * with a failure. After a successful load, the loader's listeners switch to the analytics
 * listener, and the view and ad are kept for the caller. destroy releases the ad and then the
 * loader.
 */
package com.ralvolia.core.ads.nativead.source

import android.content.Context
import androidx.annotation.LayoutRes
import app.ads.AnalyticsNativeAdListener
import easy.launcher.R
import app.input.AdEventNames
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.ralvolia.core.ads.view.EetNativeAdSize
import com.ralvolia.core.analytics.Analytics
import kotlin.coroutines.suspendCoroutine
import wrapper.ThemedContextWrapper
import timber.log.Timber

class AppLovinNativeAdSource(
    context: Context,
    val config: AdConfig,
    val eventSet: AdEventNames,
    eventParams: Map<String, Any> = emptyMap(),
): NativeAdSourceBase()
{
    val eventParams: Map<String, Any>
    private val adLoader: MaxNativeAdLoader
    val analyticsListener: AnalyticsNativeAdListener
    /**
     * Null until the first successful loadAd; a failed load does not change it.
     */
    var loadedAdView: MaxNativeAdView? = null
        private set
    var loadedAd: MaxAd? = null
        private set

    init {
        Timber.d("init - ${this@AppLovinNativeAdSource}")

        val eetParams = mapOf(
            "provider" to "applovin",
            "ad_size" to config.adSize.name,
            "ad_unit_id" to config.adUnit,
            "screen_name" to config.screenName,
        )

        // The right-hand map wins on shared keys, so a caller-supplied "screen_name" replaces
        // config.screenName in every event.
        this.eventParams = eetParams + eventParams

        adLoader = MaxNativeAdLoader(/* p0 = */ config.adUnit, /* p1 = */ context)

        analyticsListener = AnalyticsNativeAdListener(
            /* eventSet  = */ eventSet,
            /* pAdUnit   = */ config.adUnit,
            /* screen    = */ config.screenName,
            /* eventParams  = */ this.eventParams,
            null
        )

        adLoader.setPlacement(config.screenName)
    }

    override fun destroy()
    {
        Timber.d("$this : destroy")

        // The loaded ad, if any, is released through the loader before the loader itself is
        // destroyed.
        loadedAd?.let { adLoader.destroy(it) }
        adLoader.destroy()
    }

    suspend fun loadAd(context: Context): Double
    {
        Timber.d("$this : loadAd()")

        // Logged before the request, so it counts attempts whether or not they succeed.
        Analytics.logEventOnce(eventSet.load, eventParams)

        val (adView, ad) = runCatching {

            suspendCoroutine<Pair<MaxNativeAdView?, MaxAd>>{ cont ->

                adLoader.setNativeAdListener(NativeAdLoadListener(this@AppLovinNativeAdSource, cont))

                // A nonzero adLayoutRes overrides the default. With 0, the size picks the layout,
                // e.g. MEDIUM uses eet_native_medium. Because this when is an expression, it must
                // cover every size, so a new size needs a branch here.
                @LayoutRes val res: Int =
                    if( config.adLayoutRes == 0 ) when (config.adSize) {
                        EetNativeAdSize.BANNER_50 -> R.layout.eet_native_banner_50
                        EetNativeAdSize.BANNER_90 -> R.layout.eet_native_banner_90
                        EetNativeAdSize.MEDIUM -> R.layout.eet_native_medium
                        EetNativeAdSize.FULL -> R.layout.eet_native_full
                    }
                    else config.adLayoutRes

                val adViewBinder = MaxNativeAdViewBinder.Builder(/* layoutResId = */ res)
                    .setIconImageViewId(R.id.native_icon_image_view)
                    .setMediaContentViewGroupId(R.id.native_media_content_view)
                    .setOptionsContentViewGroupId(R.id.native_options_view)
                    .setTitleTextViewId(R.id.native_title_text_view)
                    .setBodyTextViewId(R.id.native_body_text_view)
                    .setAdvertiserTextViewId(R.id.native_advertiser_text_view)
                    .setCallToActionButtonId(R.id.native_cta_button)
                    .build()

                // The ad view is built on the application context, themed with the caller's theme.
                val ctx = context.applicationContext
                val theme = context.theme
                val ctxWrapper = ThemedContextWrapper(ctx)
                ctxWrapper.themeOverride = theme

                val nativeAdView = MaxNativeAdView(/* p0 = */ adViewBinder, /* p1 = */ ctxWrapper)

                adLoader.loadAd(nativeAdView)
            }
        }
        .onFailure {
            // A load error lands here, and the method returns 0.0 without touching loadedAdView or
            // loadedAd.
            Timber.e(it, "loadAd: adLoader=${this::class.simpleName}")
        }
        .getOrNull() ?: return 0.0

        // Later loader events now go to analytics. The load listener's continuation has already
        // been resumed, and resuming it a second time would throw.
        adLoader.setNativeAdListener(analyticsListener)
        adLoader.setRevenueListener(analyticsListener)

        loadedAdView = adView
        loadedAd = ad

        // The result is the loaded ad's revenue; a failed load yields 0.0 instead.
        return ad.revenue
    }
}
