/*
 * Each invoke builds a new adapter for one of five roles fixed by kind. Kinds 0 and 2 get plain
 * item adapters. Kinds 1 and 3 get native-ad placers over the fragment's category and offer
 * adapters. Any other kind gets a concatenation of the fragment's two tracker adapters. The ad
 * kinds read categoryAdapter or offerAdapter from the fragment and call requireActivity, so they
 * need the fragment attached to an activity when invoked.
 */
package easy.launcher.cpa.ui.fragment.explore

import app.adapter.ItemAdapter
import androidx.recyclerview.widget.ConcatAdapter
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda
import easy.launcher.R
import app.ads.nativeplacer.NativeAdPlacerLazy
import navigation.ActivityLauncher
import app.resources15.StringResources

// Builds the adapters of the explore list, selected by kind
class ExploreAdapterProvider(val fragment: ExploreFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ItemAdapter(fragment)
        1 -> {
            // The banner and medium binders share one set of view ids; only the layout and the ad
            // unit string differ between kinds 1 and 3.
            val binder = MaxNativeAdViewBinder.Builder(R.layout.activity_eet_cpa_native_banner)
                .setIconImageViewId(R.id.native_icon_image_view)
                .setMediaContentViewGroupId(R.id.native_media_content_view)
                .setOptionsContentViewGroupId(R.id.native_options_view)
                .setTitleTextViewId(R.id.native_title_text_view)
                .setBodyTextViewId(R.id.native_body_text_view)
                .setAdvertiserTextViewId(R.id.native_advertiser_text_view)
                .setCallToActionButtonId(R.id.native_cta_button)
                .build()
            val adUnitId = fragment.getString(StringResources.native_banner_cpa_offer)
            // Takes the category adapter, the banner binder, its ad unit and the activity's screen
            // name; the last argument builds a DispatchLambda from this provider.
            NativeAdPlacerLazy(
                fragment.requireActivity(),
                fragment.categoryAdapter.value,
                binder,
                adUnitId,
                ActivityLauncher.screenName(fragment.requireActivity()),
                { DispatchLambda(27)(this) })
        }
        2 -> ItemAdapter(fragment)
        3 -> {
            val binder = MaxNativeAdViewBinder.Builder(R.layout.activity_eet_cpa_native_medium)
                .setIconImageViewId(R.id.native_icon_image_view)
                .setMediaContentViewGroupId(R.id.native_media_content_view)
                .setOptionsContentViewGroupId(R.id.native_options_view)
                .setTitleTextViewId(R.id.native_title_text_view)
                .setBodyTextViewId(R.id.native_body_text_view)
                .setAdvertiserTextViewId(R.id.native_advertiser_text_view)
                .setCallToActionButtonId(R.id.native_cta_button)
                .build()
            val adUnitId = fragment.getString(StringResources.native_cpa_offers_list)
            // Same construction as kind 1, but over the offer adapter with the medium binder and
            // the offers-list ad unit.
            NativeAdPlacerLazy(
                fragment.requireActivity(),
                fragment.offerAdapter.value,
                binder,
                adUnitId,
                ActivityLauncher.screenName(fragment.requireActivity()),
                { DispatchLambda(26)(this) })
        }
        else -> ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()).also {
            it.addAdapter(fragment.bannerTracker.value.value)
            it.addAdapter(fragment.nativeTracker.value.value)
        }
    }
}
