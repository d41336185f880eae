package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDiffCallback
import app.allapps.AllAppsItem
import app.allapps.AppsListListener
import app.holder.BindingViewHolder
import app.item.ItemBinder
import app.search.filter.SuggestionFilter

/**
 * The all-apps list's adapter. [allItems] is the whole list that [setItems] hands it; [items] is
 * what the list shows: the whole list, or what a search filter ([SuggestionFilter], mode 1)
 * [submit]s, the rows that [topicMatcher] gives for the query first. Each row is inflated from its
 * item's layout and bound with the item, its position and [listener].
 */
class TopicListState(
    val listener: AppsListListener,
    private val queryItems: (String) -> Any,
) : RecyclerView.Adapter<BindingViewHolder>(), Filterable {

    var allItems: List<Any?> = emptyList()
        private set

    var items: List<Any?> = emptyList()
        private set

    /** The rows shown above the matching apps for a search query. */
    fun topicMatcher(query: String): List<*> = queryItems(query) as List<*>

    /** A new whole list, shown in full. */
    fun setItems(newItems: List<Any?>) {
        allItems = newItems
        submit(newItems)
    }

    /** Shows [newItems], updating only the rows that differ from those shown (ItemDiffCallback, kind 1). */
    fun submit(newItems: List<Any?>) {
        val diff = DiffUtil.calculateDiff(ItemDiffCallback(items, newItems, 1))
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    fun getItemOrNull(position: Int): Any? = items.getOrNull(position)

    override fun getFilter(): Filter = SuggestionFilter(this)

    override fun getItemCount(): Int = items.size

    /** The view type is the item's layout, which onCreateViewHolder inflates. */
    override fun getItemViewType(position: Int): Int = (items[position] as AllAppsItem).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        // The item layouts' variables: 14 the listener, 15 the item, 16 the position.
        holder.binding.setVariable(15, item)
        holder.binding.setVariable(16, position)
        holder.binding.setVariable(14, listener)
        if (item is ItemBinder) {
            item.bind(holder)
        }
        holder.binding.executePendingBindings()
    }
}
