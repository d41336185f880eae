package search.list

import android.view.View
import app.adapter.ItemListener

/**
 * Clicks on a sponsored post row (plain or alt). The post bindings call onPostClick with the row's
 * view, item and adapter position.
 */
interface PostActionsListener : ItemListener {
    fun onPostClick(view: View, item: SponsoredPostItem, position: Int)
}
