/*
 * Holds an article's icon, affiliate, read time and publish date as one diffable row. Item
 * identity requires all four strings to match, while the contents check compares only the layout.
 * As a result, a change to any field makes it a different item rather than an updated one.
 */
package app.layout

import app.item.DiffItem
import app.item.DiffableItem
import app.resources.R

class MetadataItem(
    val icon: String,
    val affiliate: String,
    val readTime: String,
    val publishDate: String
) : AbstractNode(), DiffableItem {
    override val viewType = R.layout.feature_search2_item_article_metadata

    override fun areItemsTheSame(newItem: DiffItem): Boolean =
        newItem is MetadataItem &&
            icon == newItem.icon &&
            affiliate == newItem.affiliate &&
            publishDate == newItem.publishDate &&
            readTime == newItem.readTime

    /**
     * Always true for an item that passed areItemsTheSame, since both then use the same metadata
     * layout.
     */
    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        viewType == newItem.viewType


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetadataItem) return false

        if (icon != other.icon) return false
        if (affiliate != other.affiliate) return false
        if (readTime != other.readTime) return false
        if (publishDate != other.publishDate) return false

        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier hash over the same four fields that equals compares, keeping hash and
        // equality consistent.
        var result = icon.hashCode()
        result = 31 * result + affiliate.hashCode()
        result = 31 * result + readTime.hashCode()
        result = 31 * result + publishDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "Metadata(" +
            "icon=$icon, " +
            "affiliate=$affiliate, " +
            "readTime=$readTime, " +
            "publishDate=$publishDate)"
    }
}
