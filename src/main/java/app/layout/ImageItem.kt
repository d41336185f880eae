/*
 * Represents an image by its URL in a diffable list; item identity, equality and hash all use the
 * URL alone.
 */
package app.layout

import app.item.DiffItem
import app.item.DiffableItem
import app.resources.R

class ImageItem(
    val url: String
) : AbstractNode(), DiffableItem {
    override val viewType = R.layout.feature_search2_item_article_image

    override fun areItemsTheSame(newItem: DiffItem): Boolean =
        newItem is ImageItem &&
            url == newItem.url

    /**
     * Only the layout is compared, so once identity matches, the contents always count as
     * unchanged.
     */
    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        viewType == newItem.viewType


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageItem) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "Image(url=$url)"
    }
}
