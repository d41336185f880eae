/*
 * Shows styled text in its own row and makes any links inside it respond to taps. Rows match by
 * type alone, and the contents change when the Spanned values are unequal.
 */
package app.cpa.items

import android.text.Spanned
import android.text.method.LinkMovementMethod
import app.ui.binding.SpannedTextBinding
import easy.launcher.R
import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import app.holder.BindingViewHolder

class SpannedTextItem(
    val text: Spanned
) : DiffItem, ItemBinder, DiffableItem {
    override val viewType: Int
        get() = R.layout.activity_eet_cpa_offer_item_spanned

    override fun areItemsTheSame(newItem: DiffItem): Boolean = newItem is SpannedTextItem

    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        (newItem is SpannedTextItem) && text == newItem.text

    override fun bind(holder: BindingViewHolder) {
        with(holder.binding as SpannedTextBinding) {
            // Without LinkMovementMethod, ClickableSpan links in the text do not react to touches.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
