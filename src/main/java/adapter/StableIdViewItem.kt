/*
 * Base for RecyclerView list items whose identity is stableId: equality and hashing use only it
 * and the runtime class, and binding clears the row's selected state.
 */
package adapter

import items.FilterItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class StableIdViewItem : FilterItem {
    
    /**
     * Starts at -1, so two items of the same class that were never given an id compare equal.
     */
    var stableId: Long = -1L
    
    abstract fun getViewType(): Int
    
    abstract fun createViewHolder(view: View): RecyclerView.ViewHolder
    
    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder.itemView.apply {
            isSelected = false
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return stableId == (other as? StableIdViewItem)?.stableId
    }
    
    override fun hashCode(): Int = stableId.hashCode()
}
