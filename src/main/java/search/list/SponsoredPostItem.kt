package search.list

import androidx.annotation.LayoutRes
import com.ralvolia.core.search.data.model.SponsoredPost
import recycler.DiffItem
import recycler.DiffableItem
import resources.R

open class SponsoredPostItem(val post: SponsoredPost, val compact: Boolean):
    DiffItem, DiffableItem {
    @LayoutRes val layoutResId: Int = R.layout.feature_search2_item_sponsored_post

    override fun getViewType(): Int {
        return layoutResId
    }

    /**
     * Identity is the view type alone, so any two rows with this layout match. The post is
     * compared only as content, and compact never.
     */
    final override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return getViewType() == newItem.getViewType()
    }

    final override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return newItem is SponsoredPostItem && post == newItem.post
    }
}
