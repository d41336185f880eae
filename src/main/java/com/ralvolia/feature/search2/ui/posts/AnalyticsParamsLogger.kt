/*
 * Fills an analytics parameter map with the activity's launch origin and the sponsored post's uid
 * and affiliate, overwriting any values already under those keys.
 */
package com.ralvolia.feature.search2.ui.posts

import id.ActivityLauncher
import search.list.SponsoredPostItem

internal class AnalyticsParamsLogger(
    private val activity: SponsoredPostsActivity,
    private val item: SponsoredPostItem
) : (MutableMap<String, in Any>) -> Unit {

    override fun invoke(params: MutableMap<String, in Any>) {
        params["start_from"] = ActivityLauncher.startFrom(activity)
        params["uid"] = item.post.uid
        params["affiliate"] = item.post.affiliate
    }
}
