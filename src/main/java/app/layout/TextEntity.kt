/*
 * Base for text rows that share one layout and are styled by a text appearance resource.
 * Subclasses supply the text and style. Identity needs the same concrete class and text, and
 * binding applies the style to the title view.
 */
package app.layout

import androidx.annotation.StyleRes
import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import app.holder.BindingViewHolder
import app.resources.R
import ui.binding.TitleBindingImpl

abstract class TextEntity(
    // Subclasses may override this with their own text.
    open val text: String,
    @StyleRes val textAppearance: Int,
    val isHeading: Boolean
) : AbstractNode(), DiffableItem, ItemBinder {
    final override val viewType = R.layout.feature_search2_item_article_text

    final override fun areItemsTheSame(newItem: DiffItem): Boolean {
        // Comparing javaClass keeps a Headline1 and a Paragraph with equal text from matching.
        return newItem.javaClass == javaClass &&
            newItem is TextEntity &&
            text == newItem.text
    }

    final override fun areContentsTheSame(newItem: DiffItem): Boolean =
        viewType == newItem.viewType


    /**
     * Throws ClassCastException unless the holder was created with a TitleBindingImpl.
     */
    final override fun bind(holder: BindingViewHolder) {
        (holder.binding as TitleBindingImpl).titleView.setTextAppearance(textAppearance)
    }
}
