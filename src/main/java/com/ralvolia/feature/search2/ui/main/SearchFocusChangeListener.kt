/*
 * Switches the results recycler in step with the search input's focus. Gaining focus shows the
 * previous view unless thirdRecycler is current. Losing focus to nothing shows the next view and
 * clears the text unless secondRecycler is current.
 */
package com.ralvolia.feature.search2.ui.main

import android.view.View
import android.view.ViewTreeObserver
import ui.binding.SearchResultsBaseBinding
import timber.log.Timber

class SearchFocusChangeListener(val binding: SearchResultsBaseBinding) :
    ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        Timber.d("onGlobalFocusChange: oldFocus=$oldFocus, newFocus=$newFocus")

        if (newFocus == binding.searchInput) {
            val switcher = binding.recyclerSwitcher
            val currentView = switcher.currentView

            if (currentView != binding.thirdRecycler) switcher.showPrevious()
        } else if (oldFocus == binding.searchInput && newFocus == null) {
            val switcher = binding.recyclerSwitcher
            if (switcher.currentView != binding.secondRecycler) {
                switcher.showNext()
                binding.searchInput.setText(null)
            }
        }
    }
}
