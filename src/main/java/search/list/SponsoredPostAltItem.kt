/*
 * Variant of the sponsored-post item that renders with the alt layout; since identity compares
 * view types, an alt and a regular post never count as the same item.
 */
package search.list

import androidx.annotation.LayoutRes
import com.ralvolia.core.search.data.model.SponsoredPost
import easy.launcher.R

class SponsoredPostAltItem(post: SponsoredPost, compact: Boolean): SponsoredPostItem(post, compact) {
    @LayoutRes val altLayoutResId: Int = R.layout.feature_search2_item_sponsored_post_alt

    override val viewType: Int
        get() = altLayoutResId
}
