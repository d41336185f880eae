package app.item

import app.holder.BindingViewHolder

/**
 * An item that binds more into its holder than the adapter's item, position and listener
 * variables.
 */
interface ItemBinder {
    fun bind(holder: BindingViewHolder)
}
