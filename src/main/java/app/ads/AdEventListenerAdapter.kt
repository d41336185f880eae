/*
 * Supplies empty bodies for every callback of the four AppLovin MAX listener interfaces it
 * implements, so one subclass instance can be registered as ad, revenue, request and expiration
 * listener while overriding only the events it needs.
 */
package app.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

abstract class AdEventListenerAdapter: MaxAdListener, MaxAdRevenueListener, MaxAdRequestListener, MaxAdExpirationListener {

    /**
     * Called when an expired ad has been replaced; the default ignores both the old and the new
     * ad.
     */
    override fun onExpiredAdReloaded(expiredAd: MaxAd, newAd: MaxAd) {
    }

    override fun onAdRequestStarted(adUnitId: String) {
    }

    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
    }
}
