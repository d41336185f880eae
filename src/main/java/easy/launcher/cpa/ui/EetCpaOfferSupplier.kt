/*
 * Supplies one of two objects for an offer activity, chosen by mode. Mode 0 gives a font scale
 * controller. Any other mode gives a lazily placed native ad bound to the activity's content
 * adapter. The return type is Any, so each caller must cast the result to the type its mode
 * produces. The ad branch reads the activity's offer and content adapter, so both must be ready
 * before invoke runs.
 */
package easy.launcher.cpa.ui

import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda
import app.fontscale.FontScaleController
import navigation.ActivityLauncher
import app.resources14.LayoutIds
import app.anim.ViewIds
import app.ads.nativeplacer.NativeAdPlacerLazy
import app.resources15.StringResources

class EetCpaOfferSupplier(private val target: EetCpaOfferActivity, private val mode: Int) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            MODE_DEFAULT -> FontScaleController(target)
            else -> {
                val layout = target.contentAdapter
                val layoutRes = LayoutIds.eet_native_banner_90
                // The binder maps each native ad asset (icon, media, options, title, body,
                // advertiser, call-to-action) to a view id that must exist in the
                // eet_native_banner_90 layout.
                val builder = MaxNativeAdViewBinder.Builder(layoutRes)
                    .setIconImageViewId(ViewIds.native_icon_image_view)
                    .setMediaContentViewGroupId(ViewIds.native_media_content_view)
                    .setOptionsContentViewGroupId(ViewIds.native_options_view)
                    .setTitleTextViewId(ViewIds.native_title_text_view)
                    .setBodyTextViewId(ViewIds.native_body_text_view)
                    .setAdvertiserTextViewId(ViewIds.native_advertiser_text_view)
                    .setCallToActionButtonId(ViewIds.native_cta_button)

                val binder = builder.build()
                val id = target.getString(StringResources.native_banner_cpa_offer)
                val screen = ActivityLauncher.screenName(target)
                val suffix = "_cpa"
                // These analytics properties tie the ad to the offer on screen by its app id and
                // category.
                val props = mapOf("item_id" to target.offer.appId, "item_category" to target.offer.appCategory)

                // The screen name and the "_cpa" suffix are passed unchanged alongside the binder
                // and properties.
                NativeAdPlacerLazy(target, layout, binder, id, screen, suffix, props) { DispatchLambda(24)(this) }
            }
        }
    }

    private companion object {
        const val MODE_DEFAULT = 0
    }
}
