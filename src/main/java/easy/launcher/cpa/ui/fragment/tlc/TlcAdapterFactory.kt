/*
 * Builds the three lazily created adapters of TopLevelCategoryFragment, picked by mode: a native
 * ad placer for the banner section, another for the offers section, and the ConcatAdapter that
 * joins them. The factory is a Function0 so that each instance can be handed straight to lazy, and
 * the fragment reads the results through its bannerSection, offersSection and concatAdapter
 * properties. Building any of them needs the fragment attached, since every branch reaches
 * requireActivity or getString, either directly or through the section lazies.
 */
package easy.launcher.cpa.ui.fragment.tlc

import easy.launcher.R as AdsR
import androidx.recyclerview.widget.ConcatAdapter

import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda

import easy.launcher.R

import navigation.ActivityLauncher

import app.ads.nativeplacer.NativeAdPlacerLazy

/**
 * Builds, by [mode], the ad placer of the banner section (0), the ad placer of the offers
 * section (1) or the adapter that joins both sections (any other value).
 */
public class TlcAdapterFactory(
  private val fragment: TopLevelCategoryFragment,
  private val mode: Int
) : Function0<Any> {
  public override fun invoke(): Any {
    return when (mode) {
      0 -> {
        // Maps the banner layout's views to the native ad fields; the offers branch uses the same
        // ids with a different layout.
        val viewBinder =
            MaxNativeAdViewBinder.Builder(R.layout.activity_eet_cpa_native_banner)
                .setIconImageViewId(AdsR.id.native_icon_image_view)
                .setMediaContentViewGroupId(AdsR.id.native_media_content_view)
                .setOptionsContentViewGroupId(AdsR.id.native_options_view)
                .setTitleTextViewId(AdsR.id.native_title_text_view)
                .setBodyTextViewId(AdsR.id.native_body_text_view)
                .setAdvertiserTextViewId(AdsR.id.native_advertiser_text_view)
                .setCallToActionButtonId(AdsR.id.native_cta_button)
                .build()
        val adUnitId = fragment.getString(R.string.native_banner_cpa_offer)
        // Places ads among the items of primaryAdLoader, so the banner section's rows come from
        // that adapter.
        NativeAdPlacerLazy(
            fragment.requireActivity(),
            fragment.primaryAdLoader,
            viewBinder,
            adUnitId,
            ActivityLauncher.screenName(fragment.requireActivity()),
            { DispatchLambda(29)(this) })
      }
      1 -> {
        val viewBinder =
            MaxNativeAdViewBinder.Builder(R.layout.activity_eet_cpa_native_medium)
                .setIconImageViewId(AdsR.id.native_icon_image_view)
                .setMediaContentViewGroupId(AdsR.id.native_media_content_view)
                .setOptionsContentViewGroupId(AdsR.id.native_options_view)
                .setTitleTextViewId(AdsR.id.native_title_text_view)
                .setBodyTextViewId(AdsR.id.native_body_text_view)
                .setAdvertiserTextViewId(AdsR.id.native_advertiser_text_view)
                .setCallToActionButtonId(AdsR.id.native_cta_button)
                .build()
        val adUnitId = fragment.getString(R.string.native_cpa_offers_list)
        // Same as the banner branch, but over secondaryAdLoader, with the offers ad unit and
        // argument 28.
        NativeAdPlacerLazy(
            fragment.requireActivity(),
            fragment.secondaryAdLoader,
            viewBinder,
            adUnitId,
            ActivityLauncher.screenName(fragment.requireActivity()),
            { DispatchLambda(28)(this) })
      }
      else -> {
        // With view type isolation off, view type ids from both placers pass through unchanged, so
        // an id must mean the same layout in both sections.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        val concatAdapter = ConcatAdapter(config)
        // Reading both section lazies here creates the placers if needed; the banner section is
        // added first, so it comes above the offers.
        concatAdapter.addAdapter((fragment.bannerSection.value as NativeAdPlacerLazy).value)
        concatAdapter.addAdapter((fragment.offersSection.value as NativeAdPlacerLazy).value)
        concatAdapter
      }
    }
  }
}
