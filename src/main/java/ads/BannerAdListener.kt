/*
 * Reports a banner ad's lifecycle to Analytics. It implements both AdListener and
 * OnPaidEventListener, and every logged event carries the fixed provider, format, unit and screen
 * parameters. The caller has to assign adView before the ad loads, because onAdLoaded reads the
 * response info and size from it to build extraParams. The open, close, click and paid events then
 * reuse those extraParams. Each paid event logs its revenue twice, once under a banner-specific
 * name and once under a generic impression name.
 */
package ads

import com.ralvolia.core.analytics.Analytics
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import bundles.BundleMapper

class BannerAdListener(
    adUnitId: String,
    screenName: String
) : AdListener(), OnPaidEventListener {

    /**
     * While this is null, every debug value in onAdLoaded falls back to an empty string.
     */
    var adView: AdView? = null
    private val baseParams = mapOf(
        "provider" to "admob",
        "ad_format" to "BANNER",
        "ad_unit_id" to adUnitId,
        "screen_name" to screenName
    )

    /**
     * Stays empty until the first onAdLoaded, so events fired before a load carry only baseParams;
     * each later load replaces it wholesale.
     */
    private var extraParams: Map<String, Any?> = emptyMap()

    override fun onAdLoaded() {

        val loadedInfo = adView?.responseInfo
            ?.loadedAdapterResponseInfo

        // -------- debug info --------
        val className =
            loadedInfo?.credentials?.getString("class_name")
                ?: loadedInfo?.adapterClassName

        val adSize = adView?.adSize
            ?.let { "${it.width}x${it.height}" }
            .orEmpty()

        val debugInfo = mapOf(
            "ad_size" to adSize,
            "response_id" to adView?.responseInfo?.responseId.orEmpty(),
            "ad_source_id" to loadedInfo?.adSourceId.orEmpty(),
            "network_name" to loadedInfo?.adSourceName.orEmpty(),
            "adapter_class_name" to className?.substringAfterLast('.').orEmpty()
        )
        val responseExtras = BundleMapper.toMap(adView?.responseInfo?.responseExtras)
        // Map plus lets the right side win, so a response extra with the same key as a debug entry
        // overrides it, and in later calls extraParams likewise overrides baseParams.
        extraParams = debugInfo +
                responseExtras

        Analytics.logEventOnce(
            "ad_banner_loaded",
            baseParams+extraParams
        )
    }

    override fun onAdClosed() {
        Analytics.logEventOnce(
            "ad_banner_hidden",
            baseParams+extraParams
        )
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Uses baseParams only, so details from an earlier successful load are not attached to the
        // failure.
        Analytics.logEventOnce(
            "ad_banner_failed",
            baseParams + mapOf(
                "error_code" to error.code.toString(),
                "error_message" to error.message
            )
        )
    }

    override fun onAdImpression() {
        // impression logging handled by onPaidEvent
    }

    override fun onAdOpened() {
        Analytics.logEventOnce(
            "ad_banner_displayed",
            baseParams+extraParams
        )
    }

    override fun onAdSwipeGestureClicked() {
        Analytics.logEventOnce(
            "ad_banner_clicked",
            baseParams+extraParams
        )
    }

    override fun onAdClicked() {
        Analytics.logEventOnce(
            "ad_banner_clicked",
            baseParams+extraParams
        )
    }

    override fun onPaidEvent(adValue: AdValue) {
        // valueMicros is in millionths of the currency unit, so 1_500_000 micros becomes a revenue
        // of 1.5.
        val params = baseParams+extraParams + mapOf(
            "revenue" to adValue.valueMicros / 1_000_000.0,
            "currency" to adValue.currencyCode
        )
        Analytics.logEventOnce(
            "ad_banner_impression",
            params
        )
        Analytics.logEventOnce(
            "ad_impression",
            params
        )
    }
}
