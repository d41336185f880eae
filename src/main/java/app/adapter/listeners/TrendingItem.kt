/*
 * Search entry for a trending topic's title with a suggest-topic icon; it matches only other
 * TrendingItems passing the base check.
 */
package app.adapter.listeners

import app.item.DiffItem
import easy.launcher.DrawableIds
import com.ralvolia.core.google.model.TrendingSearchItem

class TrendingItem(val topic: TrendingSearchItem) : BaseSearchItem(topic.title, DrawableIds.feature_search2_ic_suggest_topic_24, 0) {
    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is TrendingItem && super.areItemsTheSame(newItem)
    }
}
