/*
 * Applies each load result from the view model to the sponsored posts screen. Loading is only
 * logged. An error replaces the list with a single retry item whose message depends on whether the
 * network was unavailable. A success adds the page's posts, starts ads if they are not loaded, and
 * stores the next page request on the activity for the page loader. A predicate also reports
 * whether a list position is filled by an ad.
 */
package com.ralvolia.feature.search2.ui.posts

import localization.BundleMapper
import easy.launcher.DrawableIds
import app.resources.StringResources
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.network.exception.NoNetworkException
import search.list.EmptyItem
import search.list.SponsoredPostItem
import timber.log.Timber

internal class PostsUpdateHandler(
    private val activity: SponsoredPostsActivity
) : (NetworkResult<*>) -> Unit {

    override fun invoke(result: NetworkResult<*>) {
        when (result) {
            is NetworkLoading<*> -> {
                Timber.d("onChanged: loading related posts")
            }
            is NetworkError<*> -> {
                Timber.e(result.error, "onChanged: failed to load related posts, ${result.error.message}")
                val messageId = if (result.error is NoNetworkException) {
                    StringResources.network_unavailable_tap_to_try_again
                } else {
                    StringResources.content_not_found_tap_to_try_again
                }

                // submitList replaces the whole list, so an error on a later page also removes the
                // posts already shown.
                activity.contentState.adapter.submitList(
                    listOf(
                        EmptyItem(
                            DrawableIds.ic_baseline_running_with_errors_24,
                            BundleMapper.from(activity).get(messageId) as String,
                            SponsoredPostsClickListener(
                                activity
                            )
                        )
                    )
                )
            }
            is NetworkSuccess<*> -> {
                Timber.d("onChanged: loaded related posts")
                result.data
                    .let {
                        (it as PostsResponse).posts to it.nextPageToken
                    }.run {
                        val adapterItems = first.map {
                            SponsoredPostItem(it, true)
                        }

                        // An empty adapter takes the page as a fresh list, while a non-empty one
                        // is extended in place so earlier rows keep their positions.
                        if (activity.contentState.adapter.itemCount == 0) {
                            activity.contentState.adapter.submitList(adapterItems)
                        } else {
                            // Append after the existing items and notify only the inserted range
                            val adapter = activity.contentState.adapter
                            val size = adapter.items.size
                            adapter.items.addAll(adapterItems)
                            // With 10 items shown and 5 new ones, size is 10 and positions 10 to
                            // 14 are reported as inserted.
                            adapter.notifyItemRangeInserted(size, adapterItems.size)
                        }

                        if (!activity.contentState.adsLoaded) {
                            activity.contentState.loadAds()
                        }

                        // A pending next page sets hasMore to false on the scroll listener and
                        // stores the request for NextPageLoader to push; without one, the stored
                        // request is cleared.
                        if (second != null) {
                            activity.scrollListener.hasMore = false
                            activity.request = second
                        } else {
                            activity.request = null
                        }

                    }
            }
        }
    }

}

internal class PostAdPredicate(
    private val activity: SponsoredPostsActivity
) : (Int) -> Boolean {
    /**
     * Returns true only for positions the ad placer reports as filled.
     */
    override fun invoke(position: Int): Boolean =
        activity.contentState.adPlacer.isFilledPosition(position)
}
