/*
 * Wraps one AdMob app open ad behind AppOpenAdProvider. load sends the request and passes the
 * continuation to AppOpenLoadCallback, which stores the ad in loadedAd, fills responseParams and
 * resumes the continuation. show then attaches the full-screen and paid listeners and displays the
 * ad. The callbacks read adParams and responseParams for every event they log, so show only
 * displays something after a successful load.
 */
package appopenads

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ralvolia.core.ads.appopen.ShowAdCallback
import com.ralvolia.core.analytics.Analytics
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import easy.launcher.search.CallbackAdapter
import kotlin.coroutines.Continuation

internal class AdMobAppOpenAd(
    private val adUnitId: String,
    screenName: String,
    val cpm: Double,
) : AppOpenAdProvider {
    var loadedAd: AppOpenAd? = null
    val adParams = mapOf(
        "provider" to "admob",
        "ad_format" to "APP_OPEN_AD",
        "ad_unit_id" to adUnitId,
        "screen_name" to screenName,
    )
    var responseParams = mutableMapOf<String, Any?>()

    override fun load(context: Context, cont: Continuation<Double>) {
        Analytics.logEventOnce("ad_app_open_requested", adParams)

        AppOpenAd.load(
            context,
            adUnitId,
            AdRequest.Builder().build(),
            AppOpenLoadCallback(this, cont)
        )
    }

    override fun show(activity: AppCompatActivity, callback: ShowAdCallback) {
        // With no loaded ad, the callback runs at once and returns, so the caller is not left
        // waiting on a show that never starts.
        val ad = loadedAd ?: run {
            callback.invoke()
            return
        }

        ad.fullScreenContentCallback = AppOpenFullScreenCallback(this, callback)
        ad.setOnPaidEventListener(CallbackAdapter(this, 2))
        ad.show(activity)
    }

    override fun destroy() {
        // Listeners are detached before the reference is dropped, while responseParams keeps its
        // last values.
        loadedAd?.fullScreenContentCallback = null
        loadedAd?.setOnPaidEventListener(null)
        loadedAd = null
    }
}
