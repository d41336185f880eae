/*
 * Sponsored link row whose identity is its link: two rows are the same item when the links are
 * equal. Both matching methods are final, so subclasses can change only the layout.
 */
package app.adapter.listeners

import app.resources.IntResources
import com.ralvolia.core.search.data.model.SponsoredLink
import app.item.DiffItem
import app.item.DiffableItem

open class SponsoredLinkItem(val link: SponsoredLink) : DiffItem, DiffableItem {

    override val viewType: Int
        get() = IntResources.feature_search2_item_sponsored_link_icon

    final override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return (newItem is SponsoredLinkItem) && link == newItem.link
    }

    final override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return viewType == newItem.viewType
    }
}
