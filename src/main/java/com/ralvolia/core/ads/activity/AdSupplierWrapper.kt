/*
 * Turns a target and an integer type into a no-argument function. Type 0 casts the target to
 * AdOverlayViews, posts a task on its overlay view 400 ms later and returns Unit. Any other type
 * returns an analytics-reporting native ad listener built around the holder.
 */
package com.ralvolia.core.ads.activity

import app.ads.AnalyticsNativeAdListener
import app.callbacks.TaskRunnable
import app.ads.AdOverlayViews

/**
 * Posts the delayed overlay action (type 0) or creates the native ad listener (other types).
 */
class AdSupplierWrapper(private val target: Any, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                // The !! requires the overlay view to exist when invoked; a null view throws
                // NullPointerException before anything is posted.
                val overlayView = (target as AdOverlayViews).overlayView!!
                overlayView.postDelayed(TaskRunnable(overlayView, 16), 400L)
                Unit
            }
            else -> {
                val holder = target as NativeAdHolder
                val destination = holder.errorMessage
                // A null errorMessage is sent as an empty destination attribute.
                val additionalAttrs = mapOf("destination" to (destination ?: ""))
                val listener = NativeAdOverlayListener(holder)
                AnalyticsNativeAdListener(holder.adUnitId, holder.screenName, additionalAttrs, listener)
            }
        }
    }
}
