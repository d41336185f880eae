package app.search.filter

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import app.allapps.AllAppsAppItem
import adapters.TopicListState
import java.util.Locale

/**
 * Filter used in two modes: mode 0 queries search suggestions for a cursor adapter,
 * mode 1 matches topics and app labels of a [TopicListState].
 */
class SuggestionFilter : Filter {
    /**
     * mode is set only by the constructor. owner is a var and must hold the type its mode expects
     * before any filtering, or the casts below throw.
     */
    val mode: Int
    var owner: Filterable?

    constructor() {
        mode = 0
        owner = null
    }

    constructor(topicState: TopicListState) {
        mode = 1
        owner = topicState
    }

    /**
     * Mode 1 uses the Filter default: the value's toString(), or an empty string for null.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence {
        if (mode != 0) {
            return super.convertResultToString(resultValue)
        }
        /* Left out: appcompat's package-private SuggestionsAdapter (m1_2) through cursoradapter's
           package-private CursorFilter (mode 0), which the library builds itself and nothing here does:
        val cursor = resultValue as Cursor
        return (owner as ConnectionHistoryCollector as m1_2).c(cursor)
        */
        return super.convertResultToString(resultValue)
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        if (mode != 0) {
            val filterResults = FilterResults()
            val query = constraint?.toString()?.lowercase(Locale.ROOT)
            val topicState: TopicListState = owner as TopicListState
            // Query and labels are both lowercased with Locale.ROOT, so matching ignores case the
            // same way on every device. A null or empty query returns all items unfiltered.
            if (query != null && query.isNotEmpty()) {
                val appItems = topicState.allItems.filterIsInstance<AllAppsAppItem>()
                val matchedApps = ArrayList<Any?>()
                for (item in appItems) {
                    val label = item.launcherApp.label.lowercase(Locale.ROOT)
                    if (label.contains(query)) {
                        matchedApps.add(item)
                    }
                }
                val topicMatches = topicState.topicMatcher(query)
                // Topic matches come first, then the matching apps in allItems order.
                filterResults.values = topicMatches + matchedApps
            } else {
                filterResults.values = topicState.allItems
            }
            return filterResults
        }

        /* Left out: mode 0, appcompat's SuggestionsAdapter query through cursoradapter's CursorFilter:
        val ownerView = owner as ConnectionHistoryCollector
        val ownerView2 = ownerView as m1_2
        val query = constraint?.toString() ?: ""
        val searchView: View = ownerView2.k
        // Do the query only while the search view is shown
        val cursor: Cursor? =
            if (searchView.visibility == View.VISIBLE && searchView.windowVisibility == View.VISIBLE) {
                // Any RuntimeException from the query is logged and treated like a missing cursor,
                // so the count is 0.
                try {
                    // Reading the count fills the cursor here
                    ownerView2.g(ownerView2.l, query)?.also { it.getCount() }
                } catch (e: RuntimeException) {
                    Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                    null
                }
            } else {
                null
            }
        val filterResults = FilterResults()
        if (cursor != null) {
            filterResults.count = cursor.getCount()
            filterResults.values = cursor
        } else {
            filterResults.count = 0
            filterResults.values = null
        }
        return filterResults
        */
        return FilterResults()
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        if (mode != 0) {
            // A null result list is submitted as an empty list.
            @Suppress("UNCHECKED_CAST")
            val items = (results.values as List<Any?>?) ?: emptyList()
            (owner as TopicListState).submit(items)
            return
        }
        /* Left out: mode 0, appcompat's SuggestionsAdapter changeCursor through cursoradapter's CursorFilter:
        val resultView = owner as ConnectionHistoryCollector
        val oldCursor = resultView.cursor
        // A hidden view or a failed query leaves values null, so the current cursor stays. The
        // same cursor is also not passed again.
        val newValues = results.values
        // Don't do anything unless something changed
        if (newValues != null && newValues !== oldCursor) {
            (resultView as m1_2).b(newValues as Cursor)
        }
        */
    }
}
