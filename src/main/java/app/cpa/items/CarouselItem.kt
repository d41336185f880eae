/*
 * Represents a list row holding a horizontally looping pager of offers, and decides when a new row
 * replaces it. The offers are wrapped as CarouselOfferItem entries and handed to a
 * LoopingPagerAdapter once, at construction. bind then wires that adapter, a centering snap
 * helper, spacing and a page indicator onto the row's RecyclerView.
 */
package app.cpa.items

import app.adapter.ItemListener
import app.ui.binding.PagerIndicatorBinding
import app.adapter.alt.LoopingPagerAdapter
import easy.launcher.R
import app.index.PredicateItemDecoration
import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import easy.launcher.cpa.data.api.model.CpaOffer
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher
import app.scroll.CenterSnapHelper
import app.firestore.proto.DimensionUtils
import app.holder.BindingViewHolder

class CarouselItem(
    val items: List<CpaOffer>?,
    listener: ItemListener
) : DiffItem, DiffableItem, ItemBinder {
    private val snapHelper = CenterSnapHelper(0)
    @JvmField val adapter = LoopingPagerAdapter(listener, 0)

    override val viewType: Int
        get() = R.layout.layout_eet_cpa_carousel

    /**
     * A null list leaves the adapter with nothing submitted, while an empty list submits an empty
     * one.
     */
    init {
        if (items != null) {
            adapter.submitList(items.map { CarouselOfferItem(it) })
        }
    }

    override fun areItemsTheSame(newItem: DiffItem): Boolean =
        viewType == newItem.viewType

    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        (newItem as? CarouselItem)?.items == items

    override fun bind(holder: BindingViewHolder) {
        with(holder.binding as PagerIndicatorBinding) {

            // A recycled view keeps its decorations, so a count of zero marks a view not yet set
            // up. Without this check, every rebind would add another 4 dp decoration.
            if (recyclerView.itemDecorationCount == 0) {
                snapHelper.attachToRecyclerView(recyclerView)
                val m1 = DimensionUtils.dpToPx(4)
                recyclerView.addItemDecoration(PredicateItemDecoration(
                    m1, 0,
                    m1, 0
                ))
            }
            recyclerView.adapter = adapter
            // Middle of the Int range
            recyclerView.layoutManager?.scrollToPosition(
                1073741823
            )

            indicator.attachToPager(recyclerView, RecyclerViewAttacher())
        }
    }
}
