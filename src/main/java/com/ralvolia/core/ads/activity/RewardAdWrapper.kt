/*
 * Holds the state of one rewarded ad request: the reporting listener, the loaded ad, its load time
 * and a loading flag. The loadAd extension builds an AdMob request, adds APS network extras when
 * the rewarded slot id string is not empty, and hands the response to RewardedLoadCallback along
 * with this wrapper. clear detaches the ad's callbacks and forgets the ad and its load time.
 */
package com.ralvolia.core.ads.activity

import android.app.Activity
import com.amazon.admob_adapter.APSAdMobCustomEvent
import com.amazon.device.ads.DTBAdUtil
import com.ralvolia.core.analytics.Analytics
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import app.anim.StringResources
import timber.log.Timber
import com.ralvolia.core.ads.listener.ReportingEetRewardedAdListener

class RewardAdWrapper(
    val adUnitId: String,
    screenName: String,
    private val additionalAttrs: Map<String, Any>,
) {
    val listener: ReportingEetRewardedAdListener = ReportingEetRewardedAdListener(
        adUnitId = adUnitId,
        screenName = screenName,
        additionalAttrs = additionalAttrs
    )
    var rewardedAd: RewardedAd? = null
    var loadedAtMillis: Long = 0L
    var isLoading: Boolean = false
    /**
     * isLoading is left as it is.
     */
    fun clear() {
        rewardedAd?.setFullScreenContentCallback(null)
        rewardedAd?.setOnPaidEventListener(null)
        rewardedAd = null
        loadedAtMillis = 0L
    }
}

internal fun RewardAdWrapper.loadAd(activity: Activity) {
    // Set before the request so overlapping callers can see a load in progress; this function
    // resets it only when building or sending the request throws.
    isLoading = true
    val result = runCatching {
        val adRequestBuilder = AdRequest.Builder()

        // aps, only when a slot id is configured
        activity.getString(StringResources.aps_slot_id_rewarded).takeIf { it.isNotEmpty() }?.let {
            adRequestBuilder.addNetworkExtrasBundle(
                APSAdMobCustomEvent::class.java,
                DTBAdUtil.createAdMobInterstitialRequestBundle(it),
            )
        }
        val adRequest = adRequestBuilder.build()

        RewardedAd.load(activity, adUnitId, adRequest, RewardedLoadCallback(this))
    }
    // Success only means RewardedAd.load returned without throwing, and the ad itself arrives
    // later through RewardedLoadCallback.
    if (result.isSuccess) {
        Timber.d("loadAd: ad requested")
        listener.onAdRequestStarted(adUnitId)
    }
    result.onFailure { throwable ->
        Timber.e(
            throwable,
            "loadAd: failed to load rewarded ad, ${throwable.message ?: ""}",
        )
        // The cause is wrapped so the reported exception carries this context along with the
        // original stack trace.
        Analytics.logException(
            RuntimeException("failed to load rewarded ad", throwable)
        )
        isLoading = false
    }
}
