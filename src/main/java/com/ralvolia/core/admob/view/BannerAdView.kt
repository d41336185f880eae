/*
 * Hosts a Google Mobile Ads banner inside a FrameLayout, configured from XML attributes or
 * properties and loaded either on attach when autoLoad is set or by calling loadAd. loadAd builds
 * an AdView once, wraps it in a BannerAdListener that receives load and paid events, and requests
 * an ad with optional APS extras. destroyAd tears these pieces down, and it runs on ON_DESTROY
 * when the context is a LifecycleOwner.
 */
package com.ralvolia.core.admob.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import easy.launcher.R
import app.firestore.proto.DimensionUtils
import listeners.DefaultAdListener
import app.util3.toSnakeCase
import ads.BannerAdListener
import com.amazon.admob_adapter.APSAdMobCustomEvent
import com.amazon.device.ads.DTBAdUtil
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import timber.log.Timber

class BannerAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), LifecycleEventObserver {

    var adUnitId: String? = null
    /**
     * Default comes from the context's class name, with each affix stripped at most once in the
     * order shown: HomeScreenFragment loses Fragment, then Screen, leaving Home before
     * snake-casing.
     */
    var screenName: String = context.javaClass.simpleName
        .removePrefix("Eet")
        .removeSuffix("Activity")
        .removeSuffix("Fragment")
        .removeSuffix("Screen")
        .toSnakeCase()

    var adSize: AdSize = AdSize.BANNER
        set(value) {
            // Set before the new size is stored, so the view reserves the ad's height even while
            // empty.
            minimumHeight = DimensionUtils.dpToPx(value.height)
            field = value
        }

    private var autoLoad = false

    private var adHolder: BannerAdListener? = null

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.BannerAdView)
        adUnitId = arr.getString(R.styleable.BannerAdView_adUnitId) ?: adUnitId
        screenName = arr.getString(R.styleable.BannerAdView_screenName) ?: screenName
        // This assignment always goes through the setter, so minimumHeight is set even when the
        // attribute is missing or unrecognized and BANNER is kept.
        adSize = when (arr.getString(R.styleable.BannerAdView_adSize)) {
            "BANNER" -> AdSize.BANNER
            "LARGE_BANNER" -> AdSize.LARGE_BANNER
            "MEDIUM_RECTANGLE" -> AdSize.MEDIUM_RECTANGLE
            "FULL_BANNER" -> AdSize.FULL_BANNER
            else -> adSize
        }
        autoLoad = arr.getBoolean(R.styleable.BannerAdView_autoLoad, autoLoad)
        arr.recycle()
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoLoad && !isInEditMode) loadAd()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Timber.d("onStateChanged: event = ${event.name}")
        if (event == Lifecycle.Event.ON_DESTROY) destroyAd()
    }

    /**
     * Called when leaving the activity to clean up the ad.
     */
    fun destroyAd() {
        // Listeners are replaced before destroy so the AdView no longer calls back into the holder
        // being discarded.
        adHolder?.adView?.adListener = DefaultAdListener()
        adHolder?.adView?.onPaidEventListener = null
        adHolder?.adView?.destroy()
        adHolder?.adView = null
        adHolder = null
        // Removing the child lets a later loadAd build a fresh AdView.
        removeAllViews()
    }

    /**
     * Creates the banner ad view if needed and loads an ad into it.
     */
    fun loadAd() {
        // An existing AdView is reused. Without network or a non-empty unit id, nothing is built
        // and the call returns, so a later call can retry.
        if (adHolder?.adView == null) {
            if (!NetworkUtils.isNetworkAvailable(context)) return
            val unitId = adUnitId.takeIf { !it.isNullOrEmpty() } ?: return
            val adView = AdView(context)
            adView.adUnitId = unitId
            adView.setAdSize(adSize)
            adHolder = BannerAdListener(adUnitId = unitId, screenName = screenName).apply {
                this.adView = adView
            }
            // The holder serves as both the ad listener and the paid-event listener.
            adView.adListener = adHolder!!
            adView.onPaidEventListener = adHolder!!
            addView(adView, LayoutParams(LayoutParams.WRAP_CONTENT, DimensionUtils.dpToPx(adSize.height), Gravity.CENTER))
        }
        adHolder?.adView?.apply {
            val adRequestBuilder = AdRequest.Builder()
            val aps_slot_id_banner = context.getString(R.string.aps_slot_id_banner)
            // APS extras are added only when the slot id resource is non-empty.
            if (aps_slot_id_banner.isNotEmpty()) adRequestBuilder.addNetworkExtrasBundle(
                APSAdMobCustomEvent::class.java,
                DTBAdUtil.createAdMobBannerRequestBundle(aps_slot_id_banner, 320, 50)
            )
            // Inside apply this resolves to AdView.loadAd(AdRequest), not to this method.
            loadAd(adRequestBuilder.build())
        }
    }
}
