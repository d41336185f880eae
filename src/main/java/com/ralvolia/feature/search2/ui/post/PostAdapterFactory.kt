/*
 * Builds, on request, one of several objects for the sponsored post screen, chosen by the kind
 * given at construction; callers cast the Any? result. Kind 0 joins the entities adapter and the
 * related-posts adapter into one ConcatAdapter. Kind 1 builds an AppLovin native ad source whose
 * placement and event suffix depend on whether the screen was opened from a push. Kinds 2 and 3
 * wrap the activity's presenter source in a NativeAdCache whose callback refreshes a row in the
 * entities or related adapter. Any other kind hands a pending related-posts request from
 * activity.helper to the view model.
 */
package com.ralvolia.feature.search2.ui.post

import androidx.recyclerview.widget.ConcatAdapter
import app.input.AdEventNames
import app.resources.IntResources
import app.resources.StringResources
import com.ralvolia.core.ads.nativead.NativeAdCache
import com.ralvolia.core.ads.nativead.source.AdConfig
import com.ralvolia.core.ads.nativead.source.AppLovinNativeAdSource
import com.ralvolia.core.ads.view.EetNativeAdSize
import id.ActivityLauncher

class PostAdapterFactory(
    val activity: SponsoredPostActivity,
    val kind: Int,
) : () -> Any? {

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val stableIdMode = ConcatAdapter.Config.DEFAULT.stableIdMode
                val concatConfig = ConcatAdapter.Config.Builder()
                    .setIsolateViewTypes(false)
                    .setStableIdMode(stableIdMode)
                    .build()
                val concatAdapter = ConcatAdapter(concatConfig)
                // Adding order sets the layout: topInsetListener rows (the post entities) come
                // first, then bottomInsetListener rows (related posts).
                concatAdapter.addAdapter(activity.topInsetListener)
                concatAdapter.addAdapter(activity.bottomInsetListener)
                val adapter = concatAdapter
                return adapter
            }

            1 -> {
                val clientId = ActivityLauncher.getClientId(activity)
                val placement = if (activity.fromPush) {
                    activity.getString(StringResources.native_web_article_push)
                } else {
                    activity.getString(StringResources.native_web_article)
                }
                val adConfig = AdConfig(
                    clientId,
                    EetNativeAdSize.MEDIUM,
                    placement,
                    IntResources.feature_search2_item_native_medium
                )
                // Push launches get their own event suffix, so push and normal ad events are
                // logged separately.
                val eventNames = AdEventNames(if (activity.fromPush) "_spoco_push" else "_spoco")
                val keys = mapOf(
                    "item_id" to activity.post.uid,
                    "item_category" to activity.post.affiliate
                )
                return AppLovinNativeAdSource(activity, adConfig, eventNames, keys)
            }

            2 -> {
                val nativeAdSource = activity.presenter.value
                val selector = PostObserver(activity, 4)
                // PostObserver kind 4 turns a position into notifyItemChanged on topInsetListener,
                // so this cache refreshes entity rows.
                return NativeAdCache(activity, nativeAdSource, null, selector, 12)
            }

            3 -> {
                val nativeAdSource = activity.presenter.value
                val selector = PostObserver(activity, 3)
                // PostObserver kind 3 refreshes rows of bottomInsetListener, the related-posts
                // list.
                return NativeAdCache(activity, nativeAdSource, null, selector, 12)
            }

            else -> {
                // The pending request is set on relatedRequests only when it differs, then
                // cleared, so a second call finds nothing and returns false.
                val associatedPost = activity.helper?.also {
                    activity.viewModel.apply { if (relatedRequests.value != it) relatedRequests.value = it }
                    activity.helper = null
                }
                // True means a pending request was handed over; false means none was stored.
                return associatedPost != null
            }
        }
    }
}
