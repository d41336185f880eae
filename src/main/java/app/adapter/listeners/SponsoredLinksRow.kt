/*
 * Wraps a horizontal RecyclerView of sponsored links as one row item of a parent list. The list
 * constructor builds an ItemAdapter of SponsoredLinkItems and uses mode 1, while the
 * LoopingPagerAdapter constructor uses mode 0 with 8dp by 4dp padding; each sets layoutId, which
 * also serves as viewType. bind sets up the holder's RecyclerView once, picking its binding class
 * by mode, and registers a PreDrawCallback that scales the children in only when mode is 1.
 */
package app.adapter.listeners

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemAdapter
import app.adapter.alt.LoopingPagerAdapter
import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import androidx.recyclerview.widget.PagerSnapHelper
import app.decoration.asSpacingDecoration
import app.firestore.proto.DimensionUtils
import app.holder.BindingViewHolder
import app.resources.IntResources
import com.ralvolia.core.search.data.model.SponsoredLink
import ui.binding.RecyclerHolder
import ui.binding.RecyclerHolderAlt

class SponsoredLinksRow : DiffItem, DiffableItem, ItemBinder {
    val adapter: ItemAdapter
    val horizontalPadding: Int
    val verticalPadding: Int
    var layoutId = 0
    var layoutState: Parcelable? = null
    val decorationSpacing: Int
    var mode = 0

    @JvmOverloads
    constructor(
        adapter: ItemAdapter,
        horizontalPadding: Int = 0,
        verticalPadding: Int = 0
    ) {
        this.adapter = adapter
        this.horizontalPadding = horizontalPadding
        this.verticalPadding = verticalPadding

        // Spacing between children is the horizontal padding but never below 8dp: padding 0 gives
        // dpToPx(8), while a larger padding is used as is.
        decorationSpacing = this.horizontalPadding.coerceAtLeast(DimensionUtils.dpToPx(8))
    }

    constructor(links: List<SponsoredLink>, callbacks: ItemSwipeListener) : this(ItemAdapter(callbacks).apply {
        submitList(links.map { SponsoredLinkItem(it) })
    }) {
        mode = 1
        layoutId = IntResources.feature_search2_item_sponsored_links_row
    }

    constructor(adapter: LoopingPagerAdapter) : this(
        adapter,
        DimensionUtils.dpToPx(8),
        DimensionUtils.dpToPx(4)
    ) {
        mode = 0
        layoutId = IntResources.feature_search2_item_sponsored_links_row_alt
    }

    /**
     * Rows count as the same only if their adapters are equal; layout and mode are not compared
     * here.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is SponsoredLinksRow &&
                adapter == newItem.adapter
    }

    /**
     * Contents compare only viewType, that is layoutId, so two rows with the same layout report
     * unchanged contents.
     */
    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return viewType == newItem.viewType
    }

    override fun bind(holder: BindingViewHolder) {
        recyclerView(holder).apply {
            layoutManager?.onRestoreInstanceState(layoutState)
            // A RecyclerView with no decoration has not been set up yet; rebinding a recycled view
            // skips this block, so decorations and listeners are not added twice.
            if (itemDecorationCount == 0) {
                addItemDecoration(decorationSpacing.asSpacingDecoration())
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                clearOnScrollListeners()
                addOnScrollListener(ListScrollListener(this@SponsoredLinksRow, 2))
                viewTreeObserver.addOnPreDrawListener(PreDrawCallback(0, this@SponsoredLinksRow, holder))
                // PagerSnapHelper throws if the view already has a fling listener, so a snap
                // helper is attached only when none is present.
                if (onFlingListener == null) {
                    PagerSnapHelper().attachToRecyclerView(this)
                }
            }
        }
    }

    /**
     * Mode 0 reads a RecyclerHolder binding and every other mode a RecyclerHolderAlt; a binding of
     * the other class fails the cast.
     */
    fun recyclerView(holder: BindingViewHolder): RecyclerView = when (mode) {
        0 -> (holder.binding as RecyclerHolder).recyclerView
        else -> (holder.binding as RecyclerHolderAlt).recyclerView
    }

    override val viewType: Int get() = layoutId
}
