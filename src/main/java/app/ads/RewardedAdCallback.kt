/*
 * Declares the rewarded-ad event contract using Google Mobile Ads types, from request start
 * through load, show, impression, reward and click; every method is abstract, so each
 * implementation handles all of them.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd

abstract class RewardedAdCallback {
    abstract fun onAdRequestStarted(adUnit: String)
    abstract fun onAdLoaded(rewardedAd: RewardedAd)
    abstract fun onAdFailedToLoad(error: LoadAdError)
    abstract fun onAdShowedFullScreenContent()
    abstract fun onAdFailedToShowFullScreenContent(adError: AdError)
    abstract fun onAdDismissedFullScreenContent()
    abstract fun onAdImpression(adValue: AdValue)
    /**
     * Callers may omit attrs, and overrides inherit the empty-map default.
     */
    abstract fun onUserEarnedReward(item: RewardItem, attrs: Map<String, Any> = emptyMap())
    abstract fun onAdClicked()
}
