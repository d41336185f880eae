package com.ralvolia.feature.search2.ui.main

import android.os.Build
import androidx.core.view.C0_2
import androidx.core.view.E0_2
import androidx.core.view.F0
import androidx.core.view.c_2
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import serializers.AcceptAllPredicate
import app.dispatch.SearchEmptyPresenter
import app.dispatch.SearchResultsPresenter
import timber.log.Timber

/** Function object shared by several callers; [type] selects which behaviour runs. */
class SearchActivityLambda(
    val activity: SearchActivity,
    val type: Int,
) : () -> Any {

    /**
     * Types 0, 3, 4 and 5 return their own results; types 1 and 2 act on the activity and return
     * Unit.
     */
    override fun invoke(): Any {
        when (type) {
            0 -> {
                // Returns true only when it switched away from a view other than secondRecycler
                // and reset the input. Returns false when secondRecycler is already shown, so the
                // caller can handle the action itself.
                val currentView = activity.binding?.recyclerSwitcher?.currentView
                return if (currentView != activity.binding?.secondRecycler) {
                    activity.binding?.recyclerSwitcher?.showNext()
                    activity.getSearchInput()?.setText(null)
                    activity.getSearchInput()?.clearFocus()
                    true
                } else false
            }
            // Runs when ConnectivityReceiver reports a connection. Unregistering first means this
            // recovery runs once per registration.
            1 -> {
                Timber.d("registerNetworkConnectedReceiver: network connected")
                activity.unregisterNetworkReceiver()

                (activity.homeViewModel.value as SearchActionsViewModel).run {
                    // The update is skipped when the flag is already true.
                    if (isNetworkConnected.value != true)
                        isNetworkConnected.m(true)
                }

                // Re-runs whatever is in the input, even an empty string. It is skipped only when
                // the input view is missing.
                activity.getSearchInput()?.text
                    ?.let { activity.getSearchViewModel().setQuery(query = it, execute = true) }
            }
            2 -> {
                activity.getSearchInput()?.requestFocus()
                val window = activity.window
                val decorView = activity.window.decorView
                val controller = c_2(3, decorView)
                // Picks the window insets controller implementation for the running API level
                val sdk = Build.VERSION.SDK_INT
                (if (sdk >= 35) F0(window, controller)
                else if (sdk >= 30) E0_2(window, controller)
                else C0_2(window, controller)).m()
            }
            3 -> {
                // Each call builds a new object, so callers should hold the result rather than
                // invoke repeatedly.
                return AcceptAllPredicate.from(activity)
            }
            4 -> {
                return SearchEmptyPresenter(
                    activity = activity,
                    searchViewModel = activity.getSearchViewModel(),
                    quickLinksAdapter = activity.quickLinksAdapter,
                    adCache = activity.adCache.value as SearchAdsCache
                )
            }
            else -> {
                return SearchResultsPresenter(
                    activity = activity,
                    suggestionHolder = activity.suggestionHolder.value as SearchContentViewModel,
                    actionsAdapter = activity.actionCardsAdapter,
                    adCache = activity.adCache.value as SearchAdsCache
                )
            }
        }
        // Reached only by types 1 and 2.
        return Unit
    }
}
