/*
 * A callable whose behaviour is picked by type. Type 1 takes a Context, builds a banner ad view
 * from primary as the ad unit and secondary as the screen name, starts loading it and returns it.
 * Every other type takes a mutable string map, writes primary and secondary into it under keys
 * that differ by type, and returns Unit.
 */
package com.ralvolia.core.analytics.util

import android.content.Context
import android.view.View
import com.ralvolia.core.admob.view.BannerAdView
import com.ralvolia.core.ui.appwidget.AppWidgetTrampolineActivity
import com.google.android.gms.ads.AdSize

class TrackingAction(
    val primary: String,
    val secondary: String?,
    val type: Int,
) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        when (type) {
            0 -> {
                // The unchecked casts mean a wrong argument type only shows up as a
                // ClassCastException at call time.
                val params = arg as MutableMap<String, String?>
                with(params) {
                    put("provider", this@TrackingAction.primary)
                    put("uri", this@TrackingAction.secondary)
                }
                return Unit
            }

            1 -> {
                val context = arg as Context
                val ad = BannerAdView(context, null)
                ad.id = View.generateViewId()
                ad.adUnitId = this@TrackingAction.primary
                // Type 1 requires a non-null secondary; a null one throws here, before the ad
                // loads.
                ad.screenName = this@TrackingAction.secondary!!
                ad.adSize = AdSize.BANNER
                ad.loadAd()
                return ad
            }

            else -> {
                val params = arg as MutableMap<String, String?>
                val widgetId = AppWidgetTrampolineActivity.DEFAULT_WIDGET_ID
                params.put("destination", this@TrackingAction.primary)
                // A null secondary is stored as an empty string here, whereas type 0 stores it as
                // null.
                params.put("key", this@TrackingAction.secondary ?: "")
                return Unit
            }
        }
    }
}
