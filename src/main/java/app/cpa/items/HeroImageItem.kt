/*
 * Describes a hero image row by its URL. Any hero image counts as the same row, and a different
 * URL marks the contents as changed.
 */
package app.cpa.items

import easy.launcher.R
import app.item.DiffItem
import app.item.DiffableItem

class HeroImageItem(
    val url: String
) : DiffItem, DiffableItem {
    override val viewType: Int
        get() = R.layout.activity_eet_cpa_offer_item_hero_image

    override fun areItemsTheSame(newItem: DiffItem): Boolean = newItem is HeroImageItem

    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        (newItem is HeroImageItem) && url == newItem.url
}
