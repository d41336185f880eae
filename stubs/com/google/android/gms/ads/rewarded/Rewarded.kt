// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.rewarded), which no registry serves here: only the
// members this app calls. Nothing is requested from any server; loads end in "no fill".
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo

interface RewardItem {
    val amount: Int
    val type: String
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}

    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class RewardedAd {
    abstract val responseInfo: ResponseInfo

    abstract fun setFullScreenContentCallback(callback: FullScreenContentCallback?)

    abstract fun setOnPaidEventListener(listener: OnPaidEventListener?)

    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        /** No ad is served here: every load ends in "no fill". */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            callback.onAdFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null))
        }
    }
}
