package app.cpa.items

import cpa.R
import diff.DiffItem
import easy.launcher.cpa.data.api.dto.CpaOfferContentResponse

/**
 * Implements only DiffItem, not DiffableItem, so it supplies just its layout.
 */
class ContentItem(
    val content: CpaOfferContentResponse.Content
) : DiffItem {
    override val layoutId: Int
        get() = R.layout.activity_eet_cpa_offer_item_app_details
}
