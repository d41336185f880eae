/*
 * Relays the full-screen events of one rewarded ad to its RewardAdWrapper's listener and to the
 * lambdas passed to showAd. Dismissal clears the wrapper's ad, so isReady turns false and the next
 * loadAd fetches a new ad. A failed show leaves cleanup to onFailedToShow.
 */
package com.ralvolia.core.ads.activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedFullScreenCallback(
    private val owner: RewardAdWrapper,
    private val onShown: () -> Unit,
    private val onFailedToShow: (AdError) -> Unit,
    private val onDismissed: () -> Unit,
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        owner.listener.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        // Cleared before the callbacks run, so code they trigger already sees no ad loaded.
        owner.rewardedAd = null
        owner.listener.onAdDismissedFullScreenContent()
        onDismissed.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        owner.listener.onAdFailedToShowFullScreenContent(error)
        onFailedToShow.invoke(error)
    }

    override fun onAdImpression() {
    }

    override fun onAdShowedFullScreenContent() {
        // The caller hears of the show before the listener does, which is the reverse order from
        // the other events.
        onShown.invoke()
        owner.listener.onAdShowedFullScreenContent()
    }
}
