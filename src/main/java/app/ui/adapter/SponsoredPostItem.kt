/*
 * Wraps a sponsored post and a position as a diff item: items match by post, contents compare by
 * position, and bound views are tagged with their adapter position.
 */
package app.ui.adapter

import app.holder.BindingViewHolder
import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import com.ralvolia.core.search.data.model.SponsoredPost

/**
 * Diff item based on data object.
 */
class SponsoredPostItem(val post: SponsoredPost?,
    val position: Int): DiffItem, DiffableItem, ItemBinder {
    override val viewType: Int
        get() = position

    /**
     * Posts are compared with equals, so two items that both hold null count as the same.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return if (newItem is SponsoredPostItem) post == newItem.post else false
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return position == newItem.viewType
    }

    override fun bind(holder: BindingViewHolder) {
        // At adapter position 3 the tag becomes "article_3".
        holder.itemView.tag = "article_${holder.bindingAdapterPosition}"
    }


}
