/*
 * Runs one of several activity-bound behaviours chosen by the type fixed at construction: leaving
 * the input's view, reacting to a restored connection, showing the keyboard, building Koin
 * parameters, or building the empty-state and results presenters from the activity's adapters,
 * view models and ad cache. Types 1 and 2 return Unit.
 */
package com.ralvolia.feature.search2.ui.main

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import org.koin.core.parameter.parametersOf
import app.dispatch.SearchEmptyPresenter
import app.dispatch.SearchResultsPresenter
import timber.log.Timber

/** Function object shared by several callers; [type] selects which behaviour runs. */
class SearchActivityLambda(
    val activity: SearchActivity,
    val type: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (type) {
            0 -> {
                val currentView = activity.binding?.recyclerSwitcher?.currentView
                // Returns true when it switched views and false when secondRecycler was already
                // showing; this reverses what SearchFocusChangeListener does when the input gains
                // focus.
                return if (currentView != activity.binding?.secondRecycler) {
                    activity.binding?.recyclerSwitcher?.showNext()
                    activity.getSearchInput()?.setText(null)
                    activity.getSearchInput()?.clearFocus()
                    true
                } else false
            }
            1 -> {
                Timber.d("registerNetworkConnectedReceiver: network connected")
                activity.unregisterNetworkReceiver()

                activity.homeViewModel.run {
                    // Writes only when the value differs, since every LiveData write notifies
                    // observers, including any switchMap built on this flag.
                    if (isNetworkConnected.value != true)
                        isNetworkConnected.value = true
                }

                // Reruns the current input text as a query, passing true, so results refresh after
                // the connection returns.
                activity.getSearchInput()?.text
                    ?.let { activity.getSearchViewModel().setQuery(it, true) }
            }
            2 -> {
                activity.getSearchInput()?.requestFocus()
                val window = activity.window
                // The keyboard is shown after requesting focus so the input is focused when it
                // opens.
                val decorView = activity.window.decorView
                // The compat controller picks the implementation for the running API level
                WindowInsetsControllerCompat(window, decorView).show(WindowInsetsCompat.Type.ime())
            }
            3 -> {
                return parametersOf(activity)
            }
            4 -> {
                return SearchEmptyPresenter(
                    activity = activity,
                    viewModel = activity.getSearchViewModel(),
                    adapter = activity.quickLinksAdapter,
                    adsCache = activity.adCache
                )
            }
            else -> {
                return SearchResultsPresenter(
                    activity = activity,
                    viewModel = activity.suggestionHolder,
                    adapter = activity.actionCardsAdapter,
                    adsCache = activity.adCache
                )
            }
        }
        return Unit
    }
}
