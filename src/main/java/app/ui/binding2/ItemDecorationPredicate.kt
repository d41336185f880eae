package app.ui.binding2

import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemAdapter
import search.list.NativeAdItem

/**
 * The rows of SearchResultsFragment's (kind 0) and SearchToolsFragment's (kind 1) list that get
 * the card insets: the native ad rows, as search2's quick links give theirs.
 */
class ItemDecorationPredicate(val recyclerView: RecyclerView, val kind: Int) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean =
        (recyclerView.adapter as ItemAdapter).getItem(position) is NativeAdItem
}
