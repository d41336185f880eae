/*
 * Adapts one single-argument function to two uses picked by type. Type 0 treats the argument as a
 * back-press callback and closes the overlay activity only while canClose is true. Any other type
 * passes the argument, as a RewardItem, to the reward callback.
 */
package com.ralvolia.core.ads.activity

import androidx.activity.OnBackPressedCallback
import com.ralvolia.core.ads.di.RewardAdCallback
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Back-press handler of the overlay (type 0) or reward callback (other types).
 */
class NativeAdCallbackWrapper(private val target: Any, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                // The cast only checks the argument's type, and any other type throws
                // ClassCastException.
                arg as OnBackPressedCallback
                val activity = target as NativeAdOverlayActivity
                if (activity.canClose) {
                    activity.close()
                }
            }
            else -> {
                val rewardItem = arg as RewardItem
                (target as RewardAdCallback).invoke(rewardItem)
            }
        }
    }
}
