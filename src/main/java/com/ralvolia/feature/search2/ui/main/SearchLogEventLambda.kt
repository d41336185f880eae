/*
 * Adds start_from, uid and affiliate for a sponsored post to a mutable event parameter map; both
 * type branches write the same three keys.
 */
package com.ralvolia.feature.search2.ui.main

import id.ActivityLauncher.startFrom
import search.list.SponsoredPostItem

/** Fills the parameters of a sponsored post event; [type] selects the event kind. */
class SearchLogEventLambda(
    val activity: SearchActivity,
    val post: SponsoredPostItem,
    val type: Int,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val bundle = p1 as MutableMap<String, Any?>
                // put overwrites any value already stored under these keys, and start_from is
                // computed from the activity on each call.
                bundle.put("start_from", startFrom(activity))
                bundle.put("uid", post.post.uid)
                bundle.put("affiliate", post.post.affiliate)
            }
            else -> {
                val bundle = p1 as MutableMap<String, Any?>
                bundle.put("start_from", startFrom(activity))
                bundle.put("uid", post.post.uid)
                bundle.put("affiliate", post.post.affiliate)
            }
        }
    }
}
