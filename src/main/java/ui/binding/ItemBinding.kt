/*
 * Binds one search result row: an icon, a title and an arrow view, plus click callbacks on the row
 * and the arrow. The setters store a value, OR a bit into mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * tied to them. Clicks come back through onClick, which reads listener, item and position as they
 * stand at that moment.
 */
package ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import callback.ClickCallback
import app.binding.listeners.ClickListener
import com.ralvolia.core.theme.ThemeAttrs
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapter.listeners.BaseSearchItem
import app.adapter.listeners.ItemClickListener

class ItemBinding(root: View) : ViewDataBinding(null, root, 0), ClickCallback {
    /**
     * Starts with every bit set, and init then replaces it with 0x8 through invalidateAll. Bits:
     * 0x1 item, 0x2 listener, 0x4 position, 0x8 full rebind.
     */
    var mDirtyFlags: Long = -1
    val mboundView0: LinearLayout
    val mboundView1: ImageView
    val mboundView2: TextView
    val mboundView3: ImageView
    val callback14: ClickListener
    val callback15: ClickListener

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing happen under one lock, so a setter on another thread cannot have
        // its bit wiped between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.item
        var drawableBase1: Drawable? = null
        var title: String? = null
        var arrowVisibility = 0
        // Mask 9 is the item bit plus the full-rebind bit. A listener or position change alone
        // skips this block, because those values are only read when a click arrives.
        if (dirtyFlags and 9L != 0L) {
            var clickable = false
            if (item != null) {
                clickable = item.isClickable
                title = item.label
                val context = root.context
                // item.count is used as a drawable resource id and item.index as a theme colour
                // attribute. An index of 0 leaves the drawable untinted.
                val drawableBase = ContextCompat.getDrawable(context, item.count)
                if (drawableBase != null) {
                    val color = item.index
                    if (color != 0) {
                        drawableBase.setTint(
                            ThemeAttrs.getColorAttr(
                                context, color
                            )
                        )
                    }
                    drawableBase1 = drawableBase
                }
            }
            dirtyFlags = dirtyFlags or if (clickable) 32L else 16L
            // arrowVisibility starts at 0, which is View.VISIBLE, so only clickable items show the
            // arrow. A null item counts as not clickable and also clears the icon and title.
            if (!clickable) {
                arrowVisibility = View.GONE
            }
        }
        if (dirtyFlags and 9L != 0L) {
            mboundView1.setImageDrawable(drawableBase1)
            TextViewBindingAdapter.setText(this.mboundView2, title)
            mboundView3.visibility = arrowVisibility
        }
        // The callback objects never change after init, so they are attached only on a full
        // rebind.
        if (dirtyFlags and 8L != 0L) {
            mboundView0.setOnClickListener(callback15)
            mboundView3.setOnClickListener(callback14)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // An id this binding does not handle returns false, and a wrong type for a known id fails
        // the cast.
        when (variableId) {
            14 -> setListener(variable as ItemClickListener?)
            15 -> setItem(variable as BaseSearchItem?)
            16 -> setPosition(variable as Int?)
            else -> variableSet = false
        }
        return variableSet
    }

    @JvmField
    var listener: ItemClickListener? = null

    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    @JvmField
    var item: BaseSearchItem? = null

    fun setItem(item: BaseSearchItem?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    @JvmField
    var position: Int? = null

    fun setPosition(position: Int?) {
        this.position = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The cases 1 and 2 match the second arguments given to callback15 (row) and callback14
     * (arrow) in init. safeUnbox turns a null position into 0, and nothing happens while no
     * listener is set.
     */
    override fun onClick(position: Int, v: View) {
        when (position) {
            1 -> {
                listener?.onItemClick(v, item, safeUnbox(this@ItemBinding.position))
            }

            2 -> {
                listener?.onItemLongClick(v, item, safeUnbox(this@ItemBinding.position))
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    init {
        val bindings =
            mapBindings(null, root, 4, null, null)
        this.mboundView0 = (bindings[0] as LinearLayout) as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = (bindings[1] as ImageView) as ImageView
        this.mboundView1.tag = null
        this.mboundView2 = (bindings[2] as TextView) as TextView
        this.mboundView2.tag = null
        this.mboundView3 = (bindings[3] as ImageView) as ImageView
        this.mboundView3.tag = null
        setRootTag(root)
        this.callback14 = ClickListener(this, 2, 1)
        this.callback15 = ClickListener(this, 1, 1)
        // Schedules the first full bind, which fills the views and attaches both callbacks.
        invalidateAll()
    }
}
