package cpaitems

import android.text.Spanned
import app.adapter.ItemAdapter
import app.cpa.items.UnorderedListItem
import app.item.DiffItem
import easy.launcher.R

/**
 * An offer's bullet list ("ul"): a nested list of one row a line, shown by the list layout's
 * RecyclerView (RecyclerViewBinding binds [adapter]).
 */
class BulletListItem(val lines: List<Spanned>) : DiffItem {

    @JvmField
    val adapter = ItemAdapter(null).apply { submitList(lines.map { UnorderedListItem(it) }) }

    override val viewType: Int
        get() = R.layout.activity_eet_cpa_offer_item_unordered_list
}
