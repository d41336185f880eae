/*
 * Row holding a nested RecyclerView of action cards that snaps one card at a time. bind restores
 * the last saved scroll position. On the first bind of a given view it also sets up spacing,
 * padding, a ListScrollListener of kind 0 and the snap helper. That listener writes the position
 * back into savedState whenever scrolling stops. While no position has been saved yet, bind also
 * registers ScrollToMinigamesListener, which moves the list to the card titled "minigames".
 */
package app.adapter.listeners

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.adapter.alt.LoopingPagerAdapter
import app.holder.BindingViewHolder
import app.resources.IntResources
import androidx.recyclerview.widget.PagerSnapHelper
import app.decoration.asSpacingDecoration
import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import ui.binding.ListFrameBindingImpl

class ActionCardsItem(
    val adapter: LoopingPagerAdapter,
    val paddingHorizontal: Int,
    val paddingVertical: Int
) : DiffItem, DiffableItem, ItemBinder {

    /**
     * Set by ListScrollListener when scrolling goes idle; null until then.
     */
    var savedState: Parcelable? = null

    override val viewType: Int
        get() = IntResources.feature_search2_item_action_cards

    /**
     * Any ActionCardsItem matches any other, so the list treats this as one fixed row.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return (newItem is ActionCardsItem) && "action_cards" == "action_cards"
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return viewType == newItem.viewType
    }

    val decorationSpacing = paddingHorizontal

    override fun bind(holder: BindingViewHolder) {
        val layoutManager = (holder.binding as ListFrameBindingImpl).recyclerView.layoutManager
        // Restoring runs on every bind, so a recycled view shows this item's last position.
        layoutManager?.onRestoreInstanceState(savedState)
        // Setup is guarded by the decoration count because view holders are reused. Without the
        // guard, spacing would stack up and PagerSnapHelper would throw, since it refuses a list
        // that already has a fling listener.
        if ((holder.binding as ListFrameBindingImpl).recyclerView.itemDecorationCount == 0) {
            (holder.binding as ListFrameBindingImpl).recyclerView
                .addItemDecoration(
                    decorationSpacing.asSpacingDecoration()
                )
            if (paddingHorizontal > 0 || paddingVertical > 0) {
                (holder.binding as ListFrameBindingImpl).recyclerView
                    .setPadding(
                        paddingHorizontal,
                        paddingVertical,
                        paddingHorizontal,
                        paddingVertical
                    )
            }
            (holder.binding as ListFrameBindingImpl).recyclerView.clearOnScrollListeners()
            (holder.binding as ListFrameBindingImpl).recyclerView
                .addOnScrollListener(ListScrollListener(this, 0))

            // Only a list with no saved position is moved to the minigames card.
            if (savedState == null) {
                getRecyclerView(holder)
                    .addOnChildAttachStateChangeListener(ScrollToMinigamesListener(this, holder))
            }

            PagerSnapHelper()
                .attachToRecyclerView((holder.binding as ListFrameBindingImpl).recyclerView)
        }
    }

    fun getRecyclerView(holder: BindingViewHolder): RecyclerView =
        (holder.binding as ListFrameBindingImpl).recyclerView
}
