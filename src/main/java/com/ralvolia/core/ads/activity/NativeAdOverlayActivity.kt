package com.ralvolia.core.ads.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import app.adapter.listeners.PreDrawCallback
import app.ads.AdOverlayViews
import com.applovin.mediation.nativeAds.MaxNativeAdView
import timber.log.Timber

/**
 * Shows the loaded native ad of [sharedAdState] over the screen that was opened (its title and
 * icon come with the intent, see NativeAdOverlayHelper.start), then starts the destination
 * intent and finishes.
 */
class NativeAdOverlayActivity : AppCompatActivity() {

    companion object {
        /** The one native ad that the screens share; NativeAdOverlayHelper loads and destroys it. */
        @JvmStatic
        var sharedAdState: NativeAdHolder? = null
    }

    var binding: AdOverlayViews? = null

    /** Set once the views have come in (OverlayAnimationListener); the dismiss view then closes. */
    @JvmField
    var adRequested: Boolean = false

    /** Cleared once the overlay starts to close, so a second back press does nothing. */
    var canClose: Boolean = true

    private var destinationIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        destinationIntent = intent.getParcelableExtra("destination_intent")
        val views = AdOverlayViews.inflate(layoutInflater)
        binding = views
        setContentView(views.root)
        // The destination's name goes with the ad's events as "destination".
        sharedAdState?.errorMessage = intent.getStringExtra("destination_name")
        views.overlayView.text = intent.getStringExtra("title")
        intent.getParcelableExtra<Bitmap>("icon")?.let { views.iconView.setImageBitmap(it) }
        val holder = sharedAdState
        val ad = holder?.ad
        if (holder != null && ad != null) {
            val adView = MaxNativeAdView(MaxNativeAdView.MEDIUM_TEMPLATE_1, this)
            holder.loader?.render(adView, ad)
            views.adView.addView(adView)
        }
        views.contentView.setOnClickListener(OverlayClickListener(this, 0))
        onBackPressedDispatcher.addCallback(this) { NativeAdCallbackWrapper(this@NativeAdOverlayActivity, 0).invoke(this) }
        // The title starts to scroll 400 ms later.
        AdSupplierWrapper(views, 0).invoke()
        // PreDrawCallback's overlay kind animates the card and the ad in, and at the end
        // (OverlayAnimationListener) lets the dismiss view close the overlay.
        views.root.viewTreeObserver.addOnPreDrawListener(PreDrawCallback(4, views, this))
    }

    fun close() {
        Timber.d("close()")
        animateOut()
    }

    /** Fades the overlay out, then starts the destination. */
    fun animateOut() {
        Timber.d("animateOut()")
        canClose = false
        val views = binding ?: return startDestinationAndFinish()
        val animator = views.root.animate().alpha(0f).setDuration(200L).withEndAction(OverlayRunnable(this, 1))
        views.root.post(OverlayRunnable(animator, 0))
    }

    fun startDestinationAndFinish() {
        Timber.d("startDestinationAndFinish()")
        destinationIntent?.let { startActivity(it) }
        finish()
        overridePendingTransition(0, 0)
    }
}
