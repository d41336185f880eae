/*
 * Binds a weather card: an icon, a description and a temperature taken from a WeatherCardItem,
 * plus a card tap that is passed on to the bound listener. setVariable stores the item, the
 * listener or the position, each with its own dirty bit. executeBindings swaps the bits out under
 * the lock, recomputes the three views only when the item bit or the full-rebind bit is set, and
 * attaches the card's listener on a full rebind. The three inner views belong to the base class,
 * which is built from mapBindings slots 1 to 3.
 */
package ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import binding.BaseWeatherCardBinding
import callback.ClickCallback
import app.binding.listeners.ClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralvolia.feature.search2_alt.R
import com.google.android.material.card.MaterialCardView
import app.adapter.listeners.ItemMenuListener
import app.adapter.listeners.WeatherCardItem
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat
import app.util3.cleanWhitespace

class WeatherCardBinding private constructor(root: View, bindings: Array<Any?>) :
    BaseWeatherCardBinding(
        null,
        root,
        bindings[1] as ImageView,
        bindings[3] as TextView,
        bindings[2] as TextView
    ),
    ClickCallback {

    /**
     * Five slots: 0 is the card, 1 to 3 are the views handed to the base class, and 4 is the view
     * whose id sViewsWithIds maps.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds))

    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 position, 0x8 full rebind. invalidateAll in init replaces
     * the starting -1 with 0x8.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val card: MaterialCardView

    @JvmField
    val cardClickCallback: ClickListener

    init {
        iconView.setTag(null)
        descriptionView.setTag(null)
        (temperatureView as TextView).setTag(null)
        card = bindings[0] as MaterialCardView
        card.setTag(null)
        setRootTag(root)
        cardClickCallback = ClickListener(this, 1, 1)
        invalidateAll()
    }

    /**
     * Listener, position and item are read at click time, so changing them needs no rebind. With
     * no listener the click is dropped. A null item is passed on unchanged, a null position as 0.
     */
    override fun onClick(sourceId: Int, view: View) {
        val listener = this.listener as ItemMenuListener?
        val position = this.position as Int?
        val item = this.item as WeatherCardItem?
        if (listener != null) {
            listener.onItemMenuAction(view, item, ViewDataBinding.safeUnbox(position))
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val item = this.item as WeatherCardItem?
        val changed = 0x9L and dirtyFlags
        var drawable: Drawable? = null
        var description: String? = null
        val temperatureText: String?
        val descriptionText: String?
        if (changed != 0L && item != null) {
            // rounded temperature, or "-" when missing
            temperatureText = (item.weather?.main?.temp?.roundToInt()?.toString() ?: "-") + "\u00b0"
            val context = root.context
            val weather = item.weather?.weather?.firstOrNull()
            // Only the first weather entry is used, for both the icon and the description; with no
            // entry the icon is cleared to null.
            drawable = if (weather != null) {
                // An icon code that is missing from the table, or null, falls back to
                // R.drawable.ic_owm_04d.
                ContextCompat.getDrawable(
                    context,
                    mapOf<String?, Int>(
                        "01d" to R.drawable.ic_owm_01d,
                        "01n" to R.drawable.ic_owm_01n,
                        "02d" to R.drawable.ic_owm_02d,
                        "02n" to R.drawable.ic_owm_02n,
                        "03d" to R.drawable.ic_owm_03d,
                        "03n" to R.drawable.ic_owm_03n,
                        "04d" to R.drawable.ic_owm_04d,
                        "04n" to R.drawable.ic_owm_04n,
                        "09d" to R.drawable.ic_owm_09d,
                        "09n" to R.drawable.ic_owm_09n,
                        "10d" to R.drawable.ic_owm_10d,
                        "10n" to R.drawable.ic_owm_10n,
                        "11d" to R.drawable.ic_owm_11d,
                        "11n" to R.drawable.ic_owm_11n,
                        "13d" to R.drawable.ic_owm_13d,
                        "13n" to R.drawable.ic_owm_13n,
                        "50d" to R.drawable.ic_owm_50d,
                        "50n" to R.drawable.ic_owm_50n
                    ).getOrDefault(weather.icon, R.drawable.ic_owm_04d)
                )
            } else {
                null
            }
            item.weather?.weather?.firstOrNull()?.description?.let {
                description = cleanWhitespace(it)
            }
            // A missing description shows as empty text, not null.
            descriptionText = description ?: ""
        } else {
            // With no item but a changed bit, the drawable and both texts are null, so the card's
            // views are cleared.
            descriptionText = null
            temperatureText = null
        }
        if (changed != 0L) {
            // Example: setVariable(15, item) leaves 0x1, so changed is 0x1 and all three views are
            // rewritten. setVariable(14, l) leaves 0x2, so changed is 0 and no view is touched.
            iconView.setImageDrawable(drawable)
            TextViewBindingAdapter.setText(descriptionView, descriptionText)
            TextViewBindingAdapter.setText(temperatureView as TextView, temperatureText)
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // Attached only on a full rebind, since the same callback serves every item.
            card.setOnClickListener(cardClickCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 15: item, 14: listener, 16: position
        if (15 == variableId) {
            // A value of the wrong type throws on the cast before any flag is set.
            item = variable as WeatherCardItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(15)
            super.requestRebind()
        } else if (14 == variableId) {
            listener = variable as ItemMenuListener?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(14)
            super.requestRebind()
        } else {
            if (16 != variableId) {
                return false
            }
            position = variable as Int?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            notifyPropertyChanged(16)
            super.requestRebind()
        }
        return true
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Slot 4 of mapBindings receives the view with this id; this binding does nothing else
            // with it.
            sViewsWithIds.put(R.id.action_card_bg, 4)
        }
    }
}
