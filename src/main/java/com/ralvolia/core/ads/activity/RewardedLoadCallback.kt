/*
 * Writes the result of one RewardedAd.load into its RewardAdWrapper after notifying the wrapper's
 * listener. On success it stores the ad and its load time. On failure it empties the ad and zeroes
 * the time. Both paths clear isLoading.
 */
package com.ralvolia.core.ads.activity

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import timber.log.Timber

class RewardedLoadCallback(private val owner: RewardAdWrapper) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Timber.d("onAdFailedToLoad: error=$error")
        owner.listener.onAdFailedToLoad(error)
        owner.rewardedAd = null
        owner.loadedAtMillis = 0L
        // Clearing this lets RewardAdManager.loadAd start another load.
        owner.isLoading = false
    }

    override fun onAdLoaded(ad: RewardedAd) {
        Timber.d("onAdLoaded: ad=$ad")
        owner.listener.onAdLoaded(ad)
        owner.rewardedAd = ad
        owner.loadedAtMillis = System.currentTimeMillis()
        owner.isLoading = false
    }
}
