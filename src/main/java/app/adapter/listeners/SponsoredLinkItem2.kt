/*
 * Search entry showing a sponsored link's brand with a link icon; it is the same item only when
 * the other is a SponsoredLinkItem2 and the base check agrees.
 */
package app.adapter.listeners

import app.item.DiffItem
import app.resources.AttrRes
import easy.launcher.DrawableIds
import com.ralvolia.core.search.data.model.SponsoredLink

class SponsoredLinkItem2(
    val link: SponsoredLink
) : BaseSearchItem(link.brand, DrawableIds.ic_baseline_link_24, AttrRes.colorControlNormal) {

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is SponsoredLinkItem2 && super.areItemsTheSame(newItem)
    }
}
