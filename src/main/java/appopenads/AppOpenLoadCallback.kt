/*
 * Receives the AdMob load result for one AdMobAppOpenAd and completes the coroutine waiting in
 * load. A failure logs the error and resumes with an exception. A success records response details
 * on the ad and resumes with the bid. The ad is stored before resuming, so code that continues
 * after the await can show it.
 */
package appopenads

import com.ralvolia.core.analytics.Analytics
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import bundles.BundleMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AppOpenLoadCallback(
    private val ad: AdMobAppOpenAd,
    private val continuation: Continuation<Double>,
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        Analytics.logEventOnce(
            "ad_app_open_failed",
            ad.adParams + mapOf(
                "error_code" to error.code.toString(),
                "error_message" to error.message,
            )
        )
        continuation.resumeWithException(RuntimeException(error.message))
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        val loadedAdapterResponseInfo = appOpenAd.responseInfo.loadedAdapterResponseInfo
        val responsePlacement = appOpenAd.responseInfo.responseId
        // This replaces any params from an earlier load rather than merging with them, and missing
        // adapter fields become empty strings.
        ad.responseParams = mutableMapOf(
            "timestamp" to System.currentTimeMillis(),
            "ad_source" to (loadedAdapterResponseInfo?.adSourceInstanceName ?: ""),
            "network_name" to (loadedAdapterResponseInfo?.adSourceName ?: ""),
            "network_placement" to (responsePlacement ?: ""),
        )

        appOpenAd.responseInfo.responseExtras.let {
            // Extras are added after the four base entries, so an extra with a matching name
            // overwrites that entry.
            ad.responseParams.putAll(BundleMapper.toMap(it))
        }
        Analytics.logEventOnce("ad_app_open_loaded", ad.adParams + ad.responseParams)
        ad.loadedAd = appOpenAd
        // Resumes with the bid of one impression: the CPM over a thousand, e.g. 2500.0 becomes 2.5.
        continuation.resume(ad.cpm / 1000.0)
    }
}
