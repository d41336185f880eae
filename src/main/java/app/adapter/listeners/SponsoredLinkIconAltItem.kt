package app.adapter.listeners

import app.resources.IntResources
import com.ralvolia.core.search.data.model.SponsoredLink

/**
 * Sponsored link row with its parent's matching rules but the alternate icon layout.
 */
class SponsoredLinkIconAltItem(link: SponsoredLink) : SponsoredLinkItem(link) {

    override val viewType: Int
        get() = IntResources.feature_search2_item_sponsored_link_icon_alt
}
