/*
 * A popup window that shows a RecyclerView of CardItemModel rows through data binding. A companion
 * field holds a weak reference to the menu on screen. Every show passes through becomeCurrent,
 * which closes any other shown menu first, and the dismiss listener or dismissCurrent clears the
 * reference.
 */
package menu

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.card.CardState
import com.ralvolia.core.iap.BR
import easy.launcher.LayoutRes
import ic.CardItemModel
import java.lang.ref.WeakReference

/**
 * The menu that a long press opens beside its view: one row for each item, at most one menu
 * shown at a time. A tap on a row closes the menu and runs the item.
 */
class LongPressMenu private constructor(context: Context) : PopupWindow(context), CardState {
    private val items = ArrayList<CardItemModel>()
    private val list = LayoutInflater.from(context)
        .inflate(LayoutRes.popup_window_container, null, false) as RecyclerView

    init {
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = ItemAdapter()
        contentView = list
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setOnDismissListener {
            // Clears the record only while it still points at this menu, so dismissing an older
            // menu cannot drop the record of a newer one.
            if (current?.get() === this) current = null
        }
    }

    fun setItems(vararg items: CardItemModel) {
        // Replaces every row and redraws the whole list.
        this.items.clear()
        this.items.addAll(items)
        list.adapter?.notifyDataSetChanged()
    }

    fun addItem(item: CardItemModel) {
        items.add(item)
        // Only the new last row is announced: with two items, the added one is inserted at
        // position 2.
        list.adapter?.notifyItemInserted(items.size - 1)
    }

    /** Shows the menu below [anchor]. */
    fun show(anchor: View) = showAsDropDown(anchor)

    /** Shows the menu over [parent] at the point that [event] touched. */
    fun show(parent: View, event: MotionEvent) =
        showAtLocation(parent, Gravity.TOP or Gravity.START, event.rawX.toInt(), event.rawY.toInt())

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        // Records this menu before it appears; show(anchor) reaches here through PopupWindow's
        // shorter showAsDropDown overloads.
        becomeCurrent()
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        becomeCurrent()
        super.showAtLocation(parent, gravity, x, y)
    }

    private fun becomeCurrent() {
        // Another shown menu is dismissed first. The reference is weak so that this static field
        // does not keep a closed menu alive.
        current?.get()?.takeIf { it !== this }?.dismiss()
        current = WeakReference(this)
    }

    private class ItemHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ItemAdapter : RecyclerView.Adapter<ItemHolder>() {
        override fun getItemCount() = items.size

        /**
         * The value of the item's getLabelResId is the view type, and onCreateViewHolder inflates
         * it as the row's layout.
         */
        override fun getItemViewType(position: Int) = items[position].getLabelResId()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            // Shortcut rows get variant 1, and every other layout gets 0.
            val variant = if (viewType == LayoutRes.popup_window_item_shortcut) 1 else 0
            return ItemHolder(CardItemBinding(variant, view))
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.binding.setVariable(BR.listItemCallbacks, this@LongPressMenu)
            holder.binding.setVariable(BR.listItemPosition, position)
            holder.binding.setVariable(BR.listItemData, items[position])
            // Applies the menu as callbacks, the position and the item now, before the row is
            // drawn.
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        private var current: WeakReference<LongPressMenu>? = null

        @JvmStatic
        fun create(context: Context) = LongPressMenu(context)

        /** Closes the menu that is shown, if any. */
        @JvmStatic
        fun dismissCurrent() {
            current?.get()?.dismiss()
            current = null
        }
    }
}
