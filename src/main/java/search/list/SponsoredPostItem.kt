/*
 * Sponsored-post list item with a compact flag; both diff checks are final, so subclasses can only
 * change the layout.
 */
package search.list

import androidx.annotation.LayoutRes
import com.ralvolia.core.search.data.model.SponsoredPost
import app.item.DiffItem
import app.item.DiffableItem
import easy.launcher.R

open class SponsoredPostItem(val post: SponsoredPost, val compact: Boolean):
    DiffItem, DiffableItem {
    @LayoutRes val layoutResId: Int = R.layout.feature_search2_item_sponsored_post

    override val viewType: Int
        get() = layoutResId

    final override fun areItemsTheSame(newItem: DiffItem): Boolean {
        // Identity is by view type alone, so any two posts with the same layout count as the same
        // item and are told apart by contents.
        return viewType == newItem.viewType
    }

    final override fun areContentsTheSame(newItem: DiffItem): Boolean {
        // Relies on SponsoredPost equality; the compact flag is not compared.
        return newItem is SponsoredPostItem && post == newItem.post
    }
}
