/*
 * Search entry for history text with a history icon; it matches only another HistoryItem that
 * passes the base check, and it is clickable.
 */
package app.adapter.listeners

import app.item.DiffItem
import app.resources.AttrRes
import easy.launcher.DrawableIds

class HistoryItem(
    val text: String
) : BaseSearchItem(text, DrawableIds.ic_baseline_history_24, AttrRes.colorControlNormal) {

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is HistoryItem && super.areItemsTheSame(newItem)
    }

    override val isClickable: Boolean get() = true
}
