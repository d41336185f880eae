/*
 * Search list item that closes a card group; it narrows the section-based identity from
 * SectionItem with a groupId, so two group bottoms in one section only match when their groupIds
 * are equal.
 */
package search.list

import android.view.View
import androidx.annotation.LayoutRes
import app.item.DiffItem
import easy.launcher.R

class CardGroupBottomItem(sectionId: String, val groupId: String?, val onClickListener: View.OnClickListener?): SectionItem(sectionId) {
    @LayoutRes val layoutResId: Int = R.layout.feature_search2_item_card_group_bottom
    override val viewType: Int
        get() = layoutResId

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return super.areItemsTheSame(newItem) && newItem is CardGroupBottomItem && groupId == newItem.groupId
    }
}
