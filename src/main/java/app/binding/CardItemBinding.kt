/*
 * Binds a Material card showing an icon and label from a CardItemModel and runs the item when the
 * card is clicked. setVariable stores click data, position or item under ids 14, 16 and 15, sets
 * dirty bit 1, 2 or 4 and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and pushes only what the bits ask for. The card's click listener routes back into
 * onClick, which reads the same stored fields at click time.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.handlers.ClickHandler
import app.binding.listeners.ClickListener
import app.card.CardState
import app.util3.performHapticTick
import ic.CardItemModel
import menu.LongPressMenu
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView

class CardItemBinding(
    bindingComponent: DataBindingComponent?,
    view: View,
    val icon: ImageView,
    val label: TextView,
    val variant: Int
) : ViewDataBinding(bindingComponent, view, 0), ClickHandler {

    var clickData: CardState? = null

    var item: CardItemModel? = null

    var position: Int? = null

    var dirtyFlags: Long = 0

    lateinit var card: MaterialCardView

    lateinit var clickListener: ClickListener

    constructor(variant: Int, root: View) : this(variant, root, ViewDataBinding.mapBindings(null, root, 3, null, null))

    /**
     * mapBindings returns three views from the root: index 0 is the card, 1 the icon and 2 the
     * label; any variant other than 1 is stored as 0.
     */
    private constructor(variant: Int, root: View, bindings: Array<Any?>) : this(
        null,
        root,
        bindings[1] as ImageView,
        bindings[2] as TextView,
        if (variant == 1) 1 else 0
    ) {
        // invalidateAll at the end overwrites this with 8, so the first rebind sets the icon, the
        // label and the click listener.
        dirtyFlags = -1
        icon.setTag(null)
        label.setTag(null)
        card = bindings[0] as MaterialCardView
        card.setTag(null)

        setRootTag(root)
        clickListener = ClickListener(this, 1, 2)
        invalidateAll()
    }

    override fun onClick(variant: Int, view: View) {
        val clickData = clickData
        val position = position
        val item = item
        // Clicks are ignored until click data is bound. Position and item must then be non-null,
        // or checkNotNull throws. The menu closes and a haptic tick plays before the item
        // runs.
        if (clickData != null) {
            checkNotNull(position)
            checkNotNull(item)
            LongPressMenu.dismissCurrent()
            performHapticTick(view)
            item.invoke(view)
        }
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val item = item
        var iconDrawable: Drawable? = null
        var text: String? = null

        // Mask 0xc covers the item bit 4 and the full-rebind bit 8; setting only position (0x2)
        // leaves the views untouched, while binding a null item clears both icon and text to null.
        if (flags and 0xcL != 0L) {
            if (item != null) {
                iconDrawable = item.icon
                text = item.label
            }
        }
        if (flags and 0xcL != 0L) {
            icon.setImageDrawable(iconDrawable)
            TextViewBindingAdapter.setText(label, text)
        }

        // Only invalidateAll sets bit 8, so the listener is attached once per full rebind rather
        // than on every variable change.
        if (flags and 8L != 0L) {
            card.setOnClickListener(clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Unknown variable ids return false so the caller learns this binding does not hold them; each
     * known id marks only its own dirty bit.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            14 -> {
                clickData = variable as CardState?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(14)
                super.requestRebind()
            }
            16 -> {
                position = variable as Int?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(16)
                super.requestRebind()
            }
            15 -> {
                item = variable as CardItemModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                notifyPropertyChanged(15)
                super.requestRebind()
            }
            else -> return false
        }
        return true
    }
}
