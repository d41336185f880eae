package search.list

import androidx.annotation.LayoutRes
import easy.launcher.R

/**
 * Search list item that opens a card group; identity and content checks come entirely from
 * SectionItem.
 */
class CardGroupTopItem(sectionId: String): SectionItem(sectionId) {
    @LayoutRes val layoutResId: Int = R.layout.feature_search2_item_card_group_top
    override val viewType: Int
        get() = layoutResId
}
