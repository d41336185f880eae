package search.list

import android.view.View

/**
 * Clicks on a sponsored post row (plain or alt). The post bindings call onPostClick with the row's
 * view, item and adapter position.
 */
interface PostActionsListener {
    fun onPostClick(view: View, item: SponsoredPostItem, position: Int)
}
