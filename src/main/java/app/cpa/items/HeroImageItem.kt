package app.cpa.items

import cpa.R
import diff.DiffItem
import diff.DiffableItem

class HeroImageItem(
    val url: String
) : DiffItem, DiffableItem {
    override val layoutId: Int
        get() = R.layout.activity_eet_cpa_offer_item_hero_image

    /**
     * Any two hero images count as the same row; the url is compared only for contents.
     */
    override fun isItemSame(newItem: DiffItem): Boolean = newItem is HeroImageItem

    override fun areContentsSame(newItem: DiffItem): Boolean =
        (newItem is HeroImageItem) && url == newItem.url
}
