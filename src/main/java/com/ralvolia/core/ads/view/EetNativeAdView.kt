/*
 * Provides a FrameLayout that loads an AppLovin MAX native ad into itself, configured by XML
 * attributes read once in init. loadAd returns early without a network, an initialized SDK, or
 * both an ad unit and a screen. The first call that gets past those checks creates the loader and
 * registers the view as an observer on the hosting activity's lifecycle. ON_DESTROY then triggers
 * destroyAd, which releases the ad and the loader so that a later loadAd builds a fresh loader.
 * Load and revenue callbacks go to an AnalyticsNativeAdListener built with this view.
 */
package com.ralvolia.core.ads.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import easy.launcher.R

import app.ads.NativeAdListenerAdapter

import app.firestore.proto.toPx

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.sdk.AppLovinSdk

import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils

import nativead.AnalyticsNativeAdListener

import timber.log.Timber

/**
 * XML-inflatable native advertisement view.
 *
 * Features:
 *
 * * Selectable size ([EetNativeAdSize]) read from XML.
 * * Can self-load via the autoLoad attribute or be loaded manually via [loadAd].
 * * Manages its own lifecycle. Can programmatically manage lifecycle using
 * [destroyAd], which is called automatically when the host activity is destroyed.
 */
class EetNativeAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), LifecycleEventObserver {

    //region Ads
    internal var adLoader: MaxNativeAdLoader? = null
    internal var ad: MaxAd? = null

    var adListener: NativeAdListenerAdapter? = null

    private val loaderListener = AnalyticsNativeAdListener(this)
    //endregion

    //region XML Attributes
    internal var adSize: EetNativeAdSize
    internal var adUnitId: String? = null
    private var autoLoad: Boolean = false
    internal var screenName: String? = null
    //endregion


    init {
        Timber.d("init - $this")

        // This default is kept when nativeAdSize is absent or out of the enum's ordinal range; for
        // example, the missing-attribute value -1 fails size >= 0 and leaves BANNER_50.
        adSize = EetNativeAdSize.BANNER_50
        context.obtainStyledAttributes(attrs, R.styleable.EetNativeAdView).apply {
            val size = getInt(
                R.styleable.EetNativeAdView_nativeAdSize,
                -1,
            )
            this@EetNativeAdView.adSize = when {
                size >= 0 && size < EetNativeAdSize.entries.size -> EetNativeAdSize.entries[size]
                else -> adSize
            }
            adUnitId = getString(R.styleable.EetNativeAdView_adUnitId)
            autoLoad = getBoolean(R.styleable.EetNativeAdView_autoLoad, false)
            screenName = getString(R.styleable.EetNativeAdView_screenName)
        }.recycle()
    }

    //region Ad Management
    /**
     * Destroys the current [ad] and [adLoader] instances.
     */
    fun destroyAd() {
        Timber.d("destroyAd: ad unit = $adUnitId, screen = $screenName")

        // A local copy allows the smart cast, and the ad is destroyed through its loader before
        // the loader itself, so it needs the loader to still exist.
        val ad = ad
        if (ad != null && adLoader != null) {
            adLoader!!.destroy(ad)
            this.ad = null
        }

        // Clearing the loader makes the next loadAd rebuild it and register the lifecycle observer
        // again.
        if (adLoader != null) {
            adLoader!!.destroy()
            adLoader = null
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Timber.d("onStateChanged: event = ${event.name}")

        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyAd()
        }
    }

    /**
     * Loads the native ad.
     */
    fun loadAd() {
        Timber.d("loadAd: ad unit = $adUnitId, screen = $screenName")
        val context = context

        if (!NetworkUtils.isNetworkAvailable(context)) {
            return
        }

        if (!AppLovinSdk.getInstance(context).isInitialized) {
            Timber.d("loadAd: applovin sdk not initialized")
            return
        }

        val adUnitId: String? = adUnitId
        val screen: String? = screenName
        if (adUnitId.isNullOrEmpty() || screen.isNullOrEmpty()) {
            Timber.w("loadAd: must provide both ad unit and screen")
            return
        }

        // The loader is created once and reused for later loads, so observer registration and
        // listener setup happen only on the first real request.
        if (adLoader == null) {
            // A view's context may be a wrapper such as a themed context, so the wrappers are
            // unwrapped to reach the activity.
            val activity = findActivity(context)
            // If the activity is not a LifecycleOwner, nothing calls destroyAd automatically and
            // the owner of the view must call it.
            if (activity is LifecycleOwner) {
                activity.lifecycle.addObserver(this)
            }
            adLoader = MaxNativeAdLoader(adUnitId, context)
            adLoader!!.setNativeAdListener(loaderListener)
            adLoader!!.setRevenueListener(loaderListener)
            adLoader!!.setPlacement(screen)
        }

        adLoader!!.loadAd()
        loaderListener.onAdRequestStarted(adUnitId)
    }
    //endregion

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // isInEditMode prevents a network load inside the layout editor preview.
        if (autoLoad && !isInEditMode) {
            loadAd()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        Timber.d("onFinishInflate: ad unit = $adUnitId, screen = $screenName")

        // An explicit minimumHeight, for example from XML, is kept; otherwise the size's height is
        // converted with toPx and clamped so that a negative result becomes 0.
        if (minimumHeight == 0) {
            minimumHeight = adSize.height.toPx().coerceAtLeast(0)
        }
    }


    private fun getBaseAttrs(): Map<String, Any> = mapOf(
        "ad_size" to adSize.name,
        "ad_unit_id" to (adUnitId ?: ""),
        "screen_name" to (screenName ?: ""),
    )

    companion object {
        // Follows baseContext links until an Activity appears, and returns null once the chain
        // reaches a context that is not a ContextWrapper.
        private fun findActivity(context: Context): Activity? {
            var context = context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

        @JvmStatic
        fun baseAttrsOf(view: EetNativeAdView): Map<String, Any> {
            return view.getBaseAttrs()
        }
    }
}
