/*
 * Shows a list of DiffItem objects in a RecyclerView through data binding, with the layout chosen
 * by each item's viewType. submitList diffs the new list against items, swaps items and then
 * dispatches the changes, so the counts RecyclerView reads match the new list. Each bind sets the
 * item, its position and viewModel on the binding, lets ItemBinder items bind themselves, and then
 * flushes the binding at once.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.holder.BindingViewHolder
import app.item.DiffItem
import app.item.ItemBinder

open class ItemAdapter(
    val viewModel: ItemListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by all bindings; onCreateViewHolder registers it on each binding it inflates.
     */
    val rebindCallback = RebindCallback(this)

    var items: MutableList<DiffItem> = ArrayList()

    var recyclerView: RecyclerView? = null

    open fun createDiffCallback(newItems: List<DiffItem>): DiffUtil.Callback =
        ItemDiffCallback(
            oldItems = items,
            newItems = newItems,
            kind = 0,
        )

    open fun getItem(position: Int): DiffItem? {
        return if (position >= 0 &&
            position < items.size
        ) items[position] else null
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    final override fun getItemViewType(position: Int): Int {
        // A position outside 0 until items.size gives a null item, which fails here rather than
        // yielding a view type.
        val item = getItem(position)
            ?: throw IllegalStateException("unknown item type null")
        return item.viewType
    }

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is passed as the layout id, so each item's viewType must be an inflatable
        // data-binding layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType,
            parent, false,
        )
        val holder = BindingViewHolder(binding)
        binding.addOnRebindCallback(rebindCallback)
        return holder
    }

    open fun bindItem(holder: BindingViewHolder, position: Int, payloads: List<Any?>) {
        val item = getItem(position)
        // Payloads are not read here; the item, the position and viewModel go to binding variable
        // ids 15, 16 and 14, and viewModel is skipped when null.
        holder.binding.setVariable(15, item)
        holder.binding.setVariable(16, position)
        viewModel?.run { holder.binding.setVariable(14, this) }
        if (item is ItemBinder) {
            item.bind(holder)
        }
    }

    fun bindHolder(vh: BindingViewHolder, position: Int, payloads: List<Any>) {
        // A full rebind is skipped only when every payload signals no change
        if (payloads.isNotEmpty()) {
            if (payloads.all { it === NO_CHANGE_PAYLOAD }) {
                vh.binding.executePendingBindings()
                return
            }
        }
        bindItem(vh, position, payloads)
        // Flushing here makes the view show the new values before it is laid out, not on a later
        // frame.
        vh.binding.executePendingBindings()
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as BindingViewHolder, position, emptyList())
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bindHolder(holder as BindingViewHolder, position, payloads)
    }

    open fun submitList(
        newItems: List<DiffItem>,
    ) {
        // The callback captures the current items before they are replaced; swapping first would
        // diff the new list against itself. Example: old [A, B] and new [B, C] dispatch a removal
        // at 0 and an insertion at 1.
        val diffResult = DiffUtil.calculateDiff(
            createDiffCallback(newItems)
        )
        items = newItems.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    companion object {

        @JvmField
        val NO_CHANGE_PAYLOAD = Any()
    }
}
