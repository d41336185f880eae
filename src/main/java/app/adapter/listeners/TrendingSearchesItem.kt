/*
 * Row that lists trending topics as plain child views instead of a nested list. Each topic is
 * inflated with the suggestion layout and bound to a TrendingItem. Every child shares the
 * container's view model as its listener and the row's adapter position.
 */
package app.adapter.listeners

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.holder.BindingViewHolder
import app.resources.IntResources
import com.ralvolia.feature.search2.ui.main.TrendingTopicItem
import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import ui.binding.ContainerBaseBinding
import ui.binding.ItemBinding

class TrendingSearchesItem(val items: ArrayList<TrendingTopicItem>) : DiffItem, DiffableItem, ItemBinder {

    override val viewType: Int
        get() = IntResources.feature_search2_item_trending_searches

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is TrendingSearchesItem
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return viewType == newItem.viewType
    }

    override fun bind(holder: BindingViewHolder) {
        val b = (holder.binding as ContainerBaseBinding)
        // Cleared first, so rebinding the same view does not append a second copy of every topic.
        b.container.removeAllViews()

        items.forEach {
            val childBinding = DataBindingUtil.inflate<ItemBinding>(
                LayoutInflater.from(holder.itemView.context),
                IntResources.feature_search2_item_suggest,
                b.container,
                true,
                null
            )
            childBinding.item = TrendingItem(it.topic)
            childBinding.listener = b.viewModel
            // Each child gets the row's position, not its own index among the topics.
            childBinding.position = holder.bindingAdapterPosition
            childBinding.executePendingBindings()
        }
    }
}
