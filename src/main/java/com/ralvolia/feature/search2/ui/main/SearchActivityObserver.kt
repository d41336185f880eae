/*
 * Groups the search activity's list predicates, an action-card observer and a bundle filler behind
 * one function type, chosen by the type fixed at construction. Types 0 and 2 to 6 take an adapter
 * position and answer whether the item there is of a given class. Type 1 handles each
 * NetworkResult of action cards. Any other type writes the localized sponsored-posts title into a
 * Bundle. On NoNetworkException a connectivity receiver is registered whose callback is
 * SearchActivityLambda type 1, which reruns the query.
 */
package com.ralvolia.feature.search2.ui.main

import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.network.exception.NoNetworkException
import app.connectivity.ConnectivityReceiver
import app.adapter.listeners.ActionCardFullBleedItem
import app.adapter.listeners.SponsoredLinksRow
import search.list.EmptyItem
import search.list.NativeAdItem
import search.list.SectionTitleItem
import localization.BundleMapper
import app.resources.StringResources
import timber.log.Timber

/** Function object shared by several callers; [type] selects which behaviour runs. */
class SearchActivityObserver(
    val activity: SearchActivity,
    val type: Int,
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        when (type) {
            0 -> {
                val position = p1 as Int
                val item = activity.actionCardsAdapter.getItem(position)
                // True for every item that is not a section title, native ad or sponsored links
                // row; for example, a position holding a SectionTitleItem yields false.
                return item !is SectionTitleItem &&
                        item !is NativeAdItem &&
                        item !is SponsoredLinksRow
            }
            1 -> {
                val networkResult = p1 as NetworkResult<List<ActionCardFullBleedItem>>
                when (networkResult) {
                    is NetworkLoading -> {
                        Timber.d("onCreate: actions loading")
                        // Loading and error results show the data they carry when present,
                        // otherwise an empty list, so old cards are cleared.
                        activity.suggestionsAdapter.submitList(networkResult.data ?: listOf())
                    }
                    is NetworkSuccess -> {
                        Timber.d("onCreate: actions success")
                        activity.suggestionsAdapter.submitList(networkResult.data)
                        // Only a successful load scrolls the list back to the top.
                        activity.binding?.firstRecycler?.scrollToPosition(0)
                    }
                    is NetworkError -> {
                        Timber.e(networkResult.error, "onCreate: actions error, ${networkResult.error.message}")
                        activity.suggestionsAdapter.submitList(networkResult.data ?: listOf())

                        if (networkResult.error is NoNetworkException) {
                            // A non-null networkReceiver means a receiver is already waiting, so
                            // repeated offline errors do not register another one.
                            if (activity.networkReceiver != null) {
                                Timber.d("registerNetworkConnectedReceiver: already registered")
                            } else {
                                Timber.d("registerNetworkConnectedReceiver: ")
                                val receiver = ConnectivityReceiver(SearchActivityLambda(activity, 1))
                                // The connected flag keeps the same receiver from being registered
                                // twice and is set right after registration.
                                if (!receiver.connected) {
                                    // ContextCompat.registerReceiver takes an export flag and
                                    // passes it to the platform only on API levels that support
                                    // one.
                                    ContextCompat.registerReceiver(
                                        activity,
                                        receiver,
                                        IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"),
                                        ContextCompat.RECEIVER_EXPORTED
                                    )
                                    receiver.connected = true
                                }
                                activity.networkReceiver = receiver
                            }
                        }
                    }
                }
            }
            2 -> {
                val position: Int = p1 as Int
                // Types 2 to 4 test quickLinksAdapter items by class, while types 5 and 6 test
                // actionCardsAdapter items.
                return activity.quickLinksAdapter.getItem(position) is SectionTitleItem
            }
            3 -> {
                val position: Int = p1 as Int
                return activity.quickLinksAdapter.getItem(position) is NativeAdItem
            }
            4 -> {
                val position: Int = p1 as Int
                return activity.quickLinksAdapter.getItem(position) is EmptyItem
            }
            5 -> {
                val position: Int = p1 as Int
                return activity.actionCardsAdapter.getItem(position) is SectionTitleItem
            }
            6 -> {
                val position: Int = p1 as Int
                return activity.actionCardsAdapter.getItem(position) is NativeAdItem
            }
            else -> {
                val bundle = p1 as Bundle
                bundle.putString(
                    "title",
                    BundleMapper.from(activity).get(StringResources.feature_search2_section_sponsored_posts_title) as String
                )
            }
        }
        return Unit
    }
}
