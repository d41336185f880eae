/*
 * Builds a spacer row whose pixel height is set at bind time. The list diff counts any two spacers
 * as the same row and compares only their heights.
 */
package app.adapter

import app.holder.BindingViewHolder
import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import easy.launcher.R

/**
 * A blank row [height] pixels tall, closing a list (layout blank_space_binding).
 */
class SizeModel(val height: Int) : DiffItem, DiffableItem, ItemBinder {
    override val viewType: Int
        get() = R.layout.blank_space_binding

    /**
     * Two spacers always match as one item, so a height change from 24 to 48 shows up as changed
     * contents and rebinds the row in place.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean = newItem is SizeModel

    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        (newItem as? SizeModel)?.height == height

    override fun bind(holder: BindingViewHolder) {
        // Changes the view's existing layout params, which must already be set, and assigns them
        // back so the new height is laid out.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply { this.height = this@SizeModel.height }
    }
}
