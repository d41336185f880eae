/*
 * Search entry for typed text with a search icon; it is the same item only as another
 * SearchTextItem that passes the base check.
 */
package app.adapter.listeners

import app.item.DiffItem
import app.resources.AttrRes
import easy.launcher.DrawableIds

class SearchTextItem(
    val text: String
) : BaseSearchItem(text, DrawableIds.ic_baseline_search_24, AttrRes.colorControlNormal) {

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is SearchTextItem && super.areItemsTheSame(newItem)
    }
}
