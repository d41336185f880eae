/*
 * Wraps one AppLovin MAX app open ad. load creates a MaxAppOpenAd and routes its events through a
 * reporting listener into a load-mode MaxAppOpenListener, which resumes the continuation with the
 * revenue. show installs a new show-mode listener that runs the callback on hide or display
 * failure and then calls destroy. show acts only on the ad that load stored, so load must come
 * first.
 */
package appopenads

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAppOpenAd
import com.ralvolia.core.ads.appopen.ShowAdCallback
import com.ralvolia.core.ads.listener.ReportingEetAppOpenAdListener
import kotlin.coroutines.Continuation

internal class ApplovinAppOpenAd(
    private val adUnitId: String,
    private val screenName: String,
) : AppOpenAdProvider {
    private var ad: MaxAppOpenAd? = null
    var loadedAd: MaxAd? = null
    private val adParams = mapOf(
        "provider" to "applovin",
        "ad_unit_id" to adUnitId,
        "screen_name" to screenName,
    )

    override fun load(context: Context, cont: Continuation<Double>) {
        val appOpenAd = MaxAppOpenAd(adUnitId, context)
        val listener = ReportingEetAppOpenAdListener(
            appOpenAd.adUnitId,
            screenName,
            adParams,
            MaxAppOpenListener(this, cont)
        )
        appOpenAd.setListener(listener)
        appOpenAd.setRequestListener(listener)
        appOpenAd.loadAd()
        // The ad is kept after loadAd starts, so show and destroy act on this same instance.
        ad = appOpenAd
    }

    override fun show(activity: AppCompatActivity, callback: ShowAdCallback) {
        val listener = ReportingEetAppOpenAdListener(
            adUnitId,
            screenName,
            adParams,
            MaxAppOpenListener(callback, this)
        )
        ad?.setListener(listener)
        ad?.setRevenueListener(listener)
        ad?.setRequestListener(null)
        ad?.showAd()
    }

    override fun destroy() {
        ad?.setListener(null)
        ad?.setRevenueListener(null)
        ad?.setRequestListener(null)
        ad?.destroy()
        ad = null
    }
}
