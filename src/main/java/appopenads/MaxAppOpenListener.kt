/*
 * Adapts AppLovin MAX callbacks to one of two uses, chosen by the constructor: kind 0 holds a load
 * continuation and kind 1 holds a show callback. Each override acts only in its own mode and
 * otherwise passes the event on to AdListenerAdapter. callback is typed Any and cast back
 * according to kind, so both fields must come from the matching constructor.
 */
package appopenads

import app.ads.AdListenerAdapter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.ralvolia.core.ads.appopen.ShowAdCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class MaxAppOpenListener : AdListenerAdapter {
    private val kind: Int
    private val callback: Any
    private val provider: ApplovinAppOpenAd

    constructor(provider: ApplovinAppOpenAd, continuation: Continuation<Double>) : super() {
        kind = 0
        this.provider = provider
        this.callback = continuation
    }

    constructor(callback: ShowAdCallback, provider: ApplovinAppOpenAd) : super() {
        kind = 1
        this.callback = callback
        this.provider = provider
    }

    override fun onAdLoaded(ad: MaxAd) {
        when (kind) {
            0 -> {
                provider.loadedAd = ad
                @Suppress("UNCHECKED_CAST")
                val continuation = callback as Continuation<Double>
                // Resumes with the revenue MAX reports for the ad, whereas the AdMob path derives
                // its value from a fixed CPM.
                continuation.resume(ad.revenue)
            }
            else -> super.onAdLoaded(ad)
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = callback as Continuation<Double>
                continuation.resumeWithException(RuntimeException(error.message))
            }
            else -> super.onAdLoadFailed(adUnitId, error)
        }
    }

    override fun onAdHidden(ad: MaxAd) {
        when (kind) {
            1 -> {
                (callback as ShowAdCallback).invoke()
                // destroy runs after the callback and drops the provider's MAX ad, so any later
                // show needs a fresh load.
                provider.destroy()
            }
            else -> super.onAdHidden(ad)
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        when (kind) {
            1 -> {
                (callback as ShowAdCallback).invoke()
                provider.destroy()
            }
            else -> super.onAdDisplayFailed(ad, error)
        }
    }
}
