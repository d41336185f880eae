/*
 * Logs AdMob full-screen events for one show, tagging each event with the ad's request params
 * merged with the response params from the load. Both dismissal and failure to show invoke the
 * caller's callback, so the caller continues either way, while the displayed and clicked events
 * only log.
 */
package appopenads

import com.ralvolia.core.ads.appopen.ShowAdCallback
import com.ralvolia.core.analytics.Analytics
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class AppOpenFullScreenCallback(
    private val ad: AdMobAppOpenAd,
    private val onDismissed: ShowAdCallback,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Analytics.logEventOnce("ad_app_open_hidden", ad.adParams + ad.responseParams)
        onDismissed.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Analytics.logEventOnce(
            "ad_app_open_display_failed",
            ad.adParams + ad.responseParams + mapOf(
                "error_code" to adError.code.toString(),
                "error_message" to adError.message,
            )
        )
        onDismissed.invoke()
    }

    override fun onAdShowedFullScreenContent() {
        Analytics.logEventOnce("ad_app_open_displayed", ad.adParams + ad.responseParams)
    }

    override fun onAdClicked() {
        Analytics.logEventOnce("ad_app_open_clicked", ad.adParams + ad.responseParams)
    }

    override fun onAdImpression() {
    }
}
