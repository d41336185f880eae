/*
 * Topic chip in the news section with display text and an optional topic id. Two chips are the
 * same item only when text and topic both match; a null topic matches only null.
 */
package app.adapter.listeners

import app.resources.IntResources
import com.ralvolia.feature.search2_alt.data.model.NewsTopicId
import app.item.DiffItem
import app.item.DiffableItem

class NewsSectionChipItem(
    val text: String,
    val topic: NewsTopicId?
) : DiffItem, DiffableItem {

    override val viewType: Int
        get() = IntResources.feature_search2_item_news_section_chip

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is NewsSectionChipItem &&
                text == newItem.text &&
                topic == newItem.topic
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return viewType == newItem.viewType
    }
}
