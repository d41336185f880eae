package com.ralvolia.core.ads.activity

import com.ralvolia.core.ads.listener.ReportingEetRewardedAdListener
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardAdWrapper(
    val adUnitId: String,
    screenName: String,
    private val additionalAttrs: Map<String, Any>,
) {
    val listener: ReportingEetRewardedAdListener = ReportingEetRewardedAdListener(
        adUnitId = adUnitId,
        screen = screenName,
        additionalAttrs = additionalAttrs
    )
    var rewardedAd: RewardedAd? = null
    var loadedAtMillis: Long = 0L
    var isLoading: Boolean = false
    /**
     * Detaches the callbacks before dropping the ad so it stops reporting here. isLoading is left
     * unchanged.
     */
    fun clear() {
        rewardedAd?.setFullScreenContentCallback(null)
        rewardedAd?.setOnPaidEventListener(null)
        rewardedAd = null
        loadedAtMillis = 0L
    }
}
