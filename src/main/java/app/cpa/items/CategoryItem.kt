/*
 * Represents a row for one named category, holding its offers as CategoryOfferItem entries in an
 * ItemAdapter that is filled once at construction. bind only prepares the row's RecyclerView with
 * snapping and an 8 dp spacing decoration.
 */
package app.cpa.items

import app.adapter.ItemAdapter
import app.adapter.ItemListener
import app.ui.binding.LoadingListBinding
import easy.launcher.R
import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import easy.launcher.cpa.data.api.model.CpaOffer
import app.scroll.CenterSnapHelper
import app.firestore.proto.DimensionUtils
import app.holder.BindingViewHolder

class CategoryItem(
    val category: String,
    val offers: List<CpaOffer>,
    listener: ItemListener
) : DiffItem, DiffableItem, ItemBinder {
    val adapter = ItemAdapter(listener)

    override val viewType: Int
        get() = R.layout.layout_eet_cpa_category

    override fun areItemsTheSame(newItem: DiffItem): Boolean =
        viewType == newItem.viewType

    /**
     * Two category rows match in content only when both the name and the offer list are equal, so
     * a renamed category with the same offers still counts as changed.
     */
    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        (newItem is CategoryItem) && category == newItem.category && offers == newItem.offers

    init {
        adapter.submitList(offers.map { CategoryOfferItem(it) })
    }

    override fun bind(holder: BindingViewHolder) {
        with(holder.binding as LoadingListBinding) {
            if (recyclerView.itemDecorationCount == 0) {
                CenterSnapHelper(1).attachToRecyclerView(recyclerView)

                val s = DimensionUtils.dpToPx(8)

                recyclerView.addItemDecoration(
                    SpacingDecoration(
                        s, 0,
                        0, 0
                    )
                )
            }
        }
    }
}
