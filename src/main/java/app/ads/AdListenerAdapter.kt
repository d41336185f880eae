/*
 * Gives no-op defaults for all MAX ad, revenue, request and expiration callbacks, so subclasses
 * override only what they handle.
 */
package app.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

abstract class AdListenerAdapter : MaxAdListener, MaxAdRevenueListener, MaxAdRequestListener, MaxAdExpirationListener {
    override fun onAdRequestStarted(adUnitId: String) {
    }

    /**
     * Parameters are named maxAd and maxError here, and Kotlin named arguments against this type
     * use those names.
     */
    override fun onAdLoaded(maxAd: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
    }

    override fun onAdClicked(maxAd: MaxAd) {
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
    }

    override fun onAdHidden(maxAd: MaxAd) {
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
    }

    override fun onAdRevenuePaid(maxAd: MaxAd) {
    }

    override fun onExpiredAdReloaded(expiredAd: MaxAd, newAd: MaxAd) {
    }
}
