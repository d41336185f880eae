/*
 * Waits for the first child view of the action-card list, then smooth-scrolls to the card whose
 * title is "minigames". The listener is removed only after the scroll starts without an exception.
 */
package app.adapter.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.holder.BindingViewHolder
import app.util3.TargetSmoothScroller

/**
 * Scrolls the action cards to the "minigames" card once a child is attached, then unregisters itself.
 */
class ScrollToMinigamesListener(val owner: ActionCardsItem, val holder: BindingViewHolder) :
    RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewDetachedFromWindow(view: View) {
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // If anything throws, such as an item that is not a TitledItem, onSuccess is skipped and
        // the listener stays registered to try again on the next attach.
        runCatching {
            val recyclerView = owner.getRecyclerView(holder)
            val iterator = owner.adapter.items.iterator()
            var i = 0
            while (true) {
                if (!iterator.hasNext()) {
                    // Position becomes -1 when no card has that title.
                    i = -1
                    break
                }
                if ("minigames" == (iterator.next() as TitledItem).title) {
                    break
                }
                i++
            }
            TargetSmoothScroller(recyclerView.context, 0).apply {
                targetPosition = i
                recyclerView.layoutManager?.startSmoothScroll(this)
            }
        }.onSuccess {
            owner.getRecyclerView(holder)
                .removeOnChildAttachStateChangeListener(this)
        }
    }
}
