/*
 * Describes an image row by its URL. All image rows count as one item, and only a URL change
 * counts as a content change.
 */
package app.cpa.items

import easy.launcher.R
import app.item.DiffItem
import app.item.DiffableItem

class ImageItem(
    val url: String
) : DiffItem, DiffableItem {
    override val viewType: Int
        get() = R.layout.activity_eet_cpa_offer_item_image

    override fun areItemsTheSame(newItem: DiffItem): Boolean = newItem is ImageItem

    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        (newItem is ImageItem) && url == newItem.url
}
