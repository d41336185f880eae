/*
 * Builds the native-ad placer adapter for the sponsored posts list and moves paging forward by
 * pushing the activity's pending request into the view model. The ad factory reads the ad unit id
 * from string resources and binds each native ad field to a view id in the medium native layout.
 * The page loader acts only once the update handler has stored a next request on the activity. It
 * then clears that request so the same request is not pushed twice.
 */
package com.ralvolia.feature.search2.ui.posts

import app.adapter.ItemAdapter
import app.resources14.LayoutIds
import app.anim.ViewIds
import app.lambdas.SwitchFunction1
import app.resources.StringResources
import applovin.ApplovinAdPlacerAdapter
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import id.ActivityLauncher

internal class PostsAdFactory(private val activity: SponsoredPostsActivity) : () -> ApplovinAdPlacerAdapter {

    override fun invoke(): ApplovinAdPlacerAdapter {
        val unitId = activity.getString(StringResources.native_web_articles_list)
        val startFrom = ActivityLauncher.startFrom(activity)
        val renderer = ItemAdapter(activity)
        val binder = MaxNativeAdViewBinder.Builder(LayoutIds.eet_native_medium)
            .setIconImageViewId(ViewIds.native_icon_image_view)
            .setMediaContentViewGroupId(ViewIds.native_media_content_view)
            .setOptionsContentViewGroupId(ViewIds.native_options_view)
            .setTitleTextViewId(ViewIds.native_title_text_view)
            .setBodyTextViewId(ViewIds.native_body_text_view)
            .setAdvertiserTextViewId(ViewIds.native_advertiser_text_view)
            .setCallToActionButtonId(ViewIds.native_cta_button)
            .build()
        return ApplovinAdPlacerAdapter(activity, unitId, startFrom, renderer, binder, SwitchFunction1(29))
    }
}

// Requests the pending next page, if any; returns whether a request was made
internal class NextPageLoader(private val activity: SponsoredPostsActivity) : () -> Boolean {

    override fun invoke(): Boolean {
        val request = activity.request ?: return false
        val liveData = activity.viewModel.liveData
        // Setting an equal value would still notify observers, and through switchMap it would
        // start a new load, so an unchanged request is not set again.
        if (liveData.value != request) {
            liveData.value = request
        }
        activity.request = null
        return true
    }
}
