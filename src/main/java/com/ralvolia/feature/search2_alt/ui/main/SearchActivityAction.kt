/*
 * Wraps one activity action as a no-argument function. Action 0 handles back press and returns
 * whether it consumed it; 1 returns the search bar background colour, and any other value returns
 * the lifted variant.
 */
package com.ralvolia.feature.search2_alt.ui.main

import resources.ColorIds
import timber.log.Timber

class SearchActivityAction(
    val activity: SearchActivity,
    val action: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (action) {
        // Back press: returns to the content fragment if another one is shown
        0 -> {
            Timber.d("onBackPressed: binding = ${activity.binding}")
            var handled = false
            val binding = activity.binding
            if (binding != null) {
                if (activity.currentFragment != activity.contentFragment) {
                    Timber.d("onBackPressed: binding.showContentFragment()")
                    activity.showContentFragment()
                    activity.attachBinding(binding)
                    handled = true
                } else {
                    Timber.d("onBackPressed: super.onBackPressed()")
                }
            }
            // Stays false when the binding is null or the content fragment is already shown, which
            // leaves the back press to the caller.
            handled
        }

        1 -> activity.getColor(ColorIds.feature_search2_searchbar_bg)
        else -> activity.getColor(ColorIds.feature_search2_searchbar_bg_lifted)
    }
}
