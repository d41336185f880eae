/*
 * Shows CPA offers behind a centered progress spinner while observing the explore view model's UI
 * state, and opens an offer screen on click. Each resume preloads a native ad overlay. A click
 * goes through that overlay when an ad is ready and otherwise starts the offer activity directly.
 * The loadNativeAdOverlay flag links the two paths. A click through the overlay clears the flag,
 * so the next resume skips one preload. The flag also survives activity recreation through saved
 * state.
 */
package easy.launcher.cpa.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.ralvolia.core.ads.activity.NativeAdOverlayHelper
import com.ralvolia.core.ui.recyclerview.loop.layout.drawableToBitmap
import app.callbacks3.LambdaDispatcher
import easy.launcher.cpa.data.api.model.CpaOffer
import easy.launcher.cpa.ui.fragment.explore.ExploreViewModel
import app.factory.ContextInvoker
import navigation.ActivityLauncher
import kotlin.jvm.internal.Ref
import app.cpa.items.OfferClickListener
import app.ui.binding2.ObserverFunctionWrapper
import easy.launcher.R
import app.util.AppUtils
import extensions.analytics
import util.dp
import app.resources15.StringResources

class EetCpaOffersListActivity : AppCompatActivity(), OfferClickListener {

    /**
     * The lazy value is unsynchronized; this class reads it only on the main thread, in onCreate.
     */
    val exploreViewModel by lazy(LazyThreadSafetyMode.NONE, ContextInvoker(this, 11))

    /**
     * When true, the next onResume requests an overlay ad.
     */
    var loadNativeAdOverlay: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore state
        loadNativeAdOverlay = savedInstanceState?.getBoolean("load_native_ad_overlay", loadNativeAdOverlay) ?: loadNativeAdOverlay

        analytics.logEvent("cpa_offers_opened") {
            @Suppress("UNCHECKED_CAST")
            val extras = this as MutableMap<
                String, Any?
            >
            val activity = this@EetCpaOffersListActivity
            extras["start_from"] = AppUtils.getStartFrom(activity.intent)
        }

        // Centered progress indicator as the content view
        val frame = FrameLayout(this)
        frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val progress = ProgressBar(this)
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = android.view.Gravity.CENTER
        progress.layoutParams = lp
        frame.addView(progress)
        setContentView(frame)

        // This mutable boolean is created once per onCreate and handed to the observer callback,
        // so its value carries over between UI state emissions.
        val hasNavigated = Ref.BooleanRef()

        (exploreViewModel as ExploreViewModel).uiState.observe(this, ObserverFunctionWrapper(LambdaDispatcher(28, hasNavigated, this)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper's ad loader together with this screen.
        NativeAdOverlayHelper.destroyAdLoader()
    }

    override fun onResume() {
        super.onResume()
        if (loadNativeAdOverlay) {
            NativeAdOverlayHelper.loadAd(this, getString(StringResources.native_activity_open_cpa_offers_list), ActivityLauncher.screenName(this))
        }
        // Resetting after the check means a skip set by onOfferClick affects exactly one resume.
        loadNativeAdOverlay = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("load_native_ad_overlay", loadNativeAdOverlay)
    }

    override fun onOfferClick(itemView: View, offer: CpaOffer, position: Int) {
        // The intent carries the offer under "cpa_offer" through CpaOfferBundleWriter in mode 0.
        val intent = ActivityLauncher.createIntent(EetCpaOfferActivity::class, this, null, CpaOfferBundleWriter(offer, 0))
        if (NativeAdOverlayHelper.isAdLoaded()) {
            val icon: ImageView? = itemView.findViewById(R.id.icon)
            var iconBitmap: Bitmap? = null
            if (icon != null) {
                val drawable = icon.drawable
                if (drawable != null) {
                    // The icon is rasterized to a 48dp square. If the item has no icon view or no
                    // drawable, the overlay receives a null icon.
                    iconBitmap = drawableToBitmap(drawable, 48.dp, 48.dp)
                }
            }
            NativeAdOverlayHelper.start(this, intent, title = offer.appName, icon = iconBitmap)
            // Returning from the offer would otherwise start a fresh preload in onResume; this
            // suppresses that one load.
            loadNativeAdOverlay = false
        } else {
            startActivity(intent)
        }
    }
}
