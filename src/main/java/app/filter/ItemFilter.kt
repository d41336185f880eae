/*
 * Filters the items of a FastAdapter ModelAdapter against a text constraint and pushes the result
 * back into that adapter. performFiltering copies the adapter's current items into originalItems
 * on the first non-empty query and then filters that copy with predicate. An empty constraint
 * returns the copy and clears it. publishResults then replaces the adapter's list with whatever
 * values were produced.
 */
package app.filter

import android.widget.Filter
import app.di.DefinitionDispatcher
import com.mikepenz.fastadapter.adapters.ModelAdapter
import items.FilterItem

class ItemFilter(val itemAdapter: ModelAdapter<FilterItem, FilterItem>) : Filter() {

    var originalItems: ArrayList<FilterItem>? = null

    var constraint: CharSequence? = null

    var predicate: DefinitionDispatcher? = null

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val result = FilterResults()

        // With no saved copy and an empty constraint there is nothing to restore, so the results
        // carry null values and publishResults leaves the adapter unchanged.
        if (originalItems == null && (constraint == null || constraint.isEmpty())) return result

        itemAdapter.fastAdapter?.let { fastAdapter ->
            val extensions = fastAdapter.extensions.iterator()
            // Any registered extension fails the cast to the type used for filtering.
            if (extensions.hasNext()) {
                extensions.next()
                throw ClassCastException()
            }
        }

        this.constraint = constraint
        // The copy is taken only once, so each later constraint filters the full list rather than
        // the previous result.
        val originalItems = originalItems ?: ArrayList<FilterItem>(itemAdapter.itemList.items).also {
            this.originalItems = it
        }

        if (constraint.isNullOrEmpty()) {
            result.values = originalItems
            result.count = originalItems.size
            // Clearing the copy makes the next non-empty query take a fresh copy of the adapter's
            // items.
            this.originalItems = null
            return result
        }

        val filteredList = predicate?.let { canFilter ->
            originalItems.filterTo(ArrayList<FilterItem>()) { item ->
                canFilter.invoke(item, constraint) as Boolean
            }
        } ?: (itemAdapter.itemList.items)

        result.values = filteredList
        result.count = filteredList.size
        return result
    }

    override fun publishResults(charSequence: CharSequence?, results: FilterResults) {
        results.values?.let { values ->
            itemAdapter.setInternal(values as List<FilterItem>, false, null)
        }
    }
}
