/*
 * Shows one Spanned entry in the unordered list item layout, with tappable links. Rows match by
 * type alone, and unequal text means the contents changed.
 */
package app.cpa.items

import android.text.Spanned
import android.text.method.LinkMovementMethod
import app.ui.binding.TextBinding
import easy.launcher.R
import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import app.holder.BindingViewHolder

class UnorderedListItem(
    val text: Spanned
) : DiffItem, ItemBinder, DiffableItem {
    override val viewType: Int
        get() = R.layout.activity_eet_cpa_offer_item_unordered_list_item

    override fun areItemsTheSame(newItem: DiffItem): Boolean = newItem is UnorderedListItem

    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        (newItem is UnorderedListItem) && text == newItem.text

    override fun bind(holder: BindingViewHolder) {
        with(holder.binding as TextBinding) {
            // Without this movement method, ClickableSpan links in the text ignore taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
