/*
 * Represents a pixel row identified by its URL in a diffable list; identity, equality and hash all
 * use the URL.
 */
package app.layout

import app.item.DiffItem
import app.item.DiffableItem
import app.resources.R

class PixelItem(
    val url: String
) : AbstractNode(), DiffableItem {
    override val viewType = R.layout.feature_search2_item_article_pixel

    override fun areItemsTheSame(newItem: DiffItem): Boolean =
        newItem is PixelItem &&
            url == newItem.url

    /**
     * Returns true for any item sharing this layout, so a matched pixel is never reported as
     * changed.
     */
    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        viewType == newItem.viewType


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PixelItem) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "Pixel(" +
            "url=${url})"
    }
}
