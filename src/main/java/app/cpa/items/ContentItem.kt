/*
 * Carries one offer content block as a row of the app details layout, with no diffing or binding.
 */
package app.cpa.items

import easy.launcher.R
import app.item.DiffItem
import easy.launcher.cpa.data.api.dto.CpaOfferContentResponse

class ContentItem(
    val content: CpaOfferContentResponse.Content
) : DiffItem {
    override val viewType: Int
        get() = R.layout.activity_eet_cpa_offer_item_app_details
}
