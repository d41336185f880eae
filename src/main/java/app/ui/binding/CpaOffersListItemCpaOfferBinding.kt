package app.ui.binding

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.allapps.AllAppsAppItem
import app.allapps.AppsListListener
import app.binding.WelcomeLongClickListener
import app.binding.handlers.ClickDelegate
import app.binding.handlers.ClickHandler
import app.binding.listeners.ClickListener
import com.google.android.material.imageview.ShapeableImageView
import com.ralvolia.api.weather.model.Units
import com.ralvolia.core.iap.BR
import easy.launcher.R
import easy.launcher.SpokenEmojiIds
import easy.launcher.allapps.hiddenapps.HiddenAppSelectItem
import easy.launcher.weather.CurrentWeatherItem
import kotlin.math.roundToInt
import easy.launcher.databinding.ImageViewBindingAdapters
import model.AppInfo

/**
 * The binding that the mappers build for several layouts, told apart by [variant]: 1 the
 * hidden-apps picker's choice (the app's icon, label and check box; a tap checks or unchecks it), 3
 * the all-apps grid's app, 4 the all-apps list's app (the app's icon and label; a tap opens it, a
 * long press asks for its shortcuts), 2 the weather's current conditions (its feels-like
 * temperature, humidity, wind and pressure, a line each, in the label). Variant 0 (cpa's offers
 * list item) is not written: its mapper case stays commented out.
 */
class CpaOffersListItemCpaOfferBinding private constructor(
    @JvmField val variant: Int,
    view: View,
    bindings: Array<Any?>,
) : ViewDataBinding(null, view, 0), ClickHandler, ClickDelegate {

    /** The list's owner: an [AppsListListener] for the all-apps rows, the picker activity for variant 1. */
    @JvmField
    var listener: Any? = null

    /** An [AllAppsAppItem], or a [HiddenAppSelectItem] for variant 1. */
    @JvmField
    var item: Any? = null

    @JvmField
    var position: Int? = null

    @JvmField
    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout

    @JvmField
    val icon: ShapeableImageView = bindings[1] as ShapeableImageView

    @JvmField
    val label: TextView = bindings[2] as TextView

    /** The picker's check box (variant 1 only). */
    @JvmField
    val checkBox: CompoundButton? = if (variant == 1) bindings[3] as CompoundButton else null

    @JvmField
    var dirtyFlags: Long = -1

    private val clickListener = ClickListener(this, 1, 2)
    private val longClickListener = WelcomeLongClickListener(this)

    /** Three slots: the root layout, the icon and the label; and the check box in variant 1. */
    constructor(variant: Int, view: View) : this(variant, view, mapBindings(null, view, if (variant == 1) 4 else 3, null, null))

    private val app: AppInfo?
        get() = (item as? AllAppsAppItem)?.launcherApp ?: (item as? HiddenAppSelectItem)?.launcherApp

    init {
        rootLayout.setTag(null)
        icon.setTag(null)
        label.setTag(null)
        checkBox?.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * A tap opens the app through the list's owner, with the row's position; in the picker it
     * checks or unchecks the app, and the picker's menu is rebuilt, as its Done item shows only
     * with a selection.
     */
    override fun onClick(sourceId: Int, view: View) {
        val choice = item as? HiddenAppSelectItem
        if (choice != null) {
            choice.selected = !choice.selected
            checkBox?.isChecked = choice.selected
            (listener as? Activity)?.invalidateOptionsMenu()
            return
        }
        val owner = listener as? AppsListListener ?: return
        val app = app ?: return
        // The list's owner logs no widget id for an app row.
        owner.onAppClick(view, app.activityInfo.componentName, -1, position ?: -1)
    }

    override fun onLongClick(view: View): Boolean {
        val owner = listener as? AppsListListener ?: return false
        val app = app ?: return false
        return owner.onLongClick(view, app.activityInfo.componentName, position ?: -1)
    }

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        // The item (bit 4) or invalidateAll (bit 8) rebinds the icon and label; the listener and
        // the position only matter at click time.
        if ((dirty and 0xcL) != 0L && variant == 2) {
            TextViewBindingAdapter.setText(label, (item as? CurrentWeatherItem)?.let { currentConditions(it) })
            return
        }
        if ((dirty and 0xcL) != 0L) {
            val app = app
            ImageViewBindingAdapters.bindImageBitmap(icon, app?.icon)
            TextViewBindingAdapter.setText(label, app?.label)
            checkBox?.isChecked = (item as? HiddenAppSelectItem)?.selected == true
        }
        if ((dirty and 8L) != 0L) {
            rootLayout.setOnClickListener(clickListener)
            rootLayout.setOnLongClickListener(longClickListener)
        }
    }

    /** The current conditions in the item's units (wind in mph for imperial, else m/s; pressure in hPa). */
    private fun currentConditions(item: CurrentWeatherItem): String? {
        val current = item.forecast.current ?: return null
        val context = root.context
        fun whole(value: Double?) = value?.roundToInt()?.toString() ?: "-"
        val windUnit = if (item.units == Units.IMPERIAL) "mph" else "m/s"
        return listOf(
            context.getString(R.string.feels_like) + " " + whole(current.feelsLike) + "\u00b0",
            context.getString(SpokenEmojiIds.humidity) + " " + whole(current.humidity) + "%",
            context.getString(SpokenEmojiIds.wind) + " " + whole(current.windSpeed) + " " + windUnit,
            context.getString(SpokenEmojiIds.pressure) + " " + whole(current.pressure) + " hPa",
        ).joinToString("\n")
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 8 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /** The item layouts' variables: 14 the listener, 15 the item, 16 the position. */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.listItemCallbacks -> {
                listener = variable
                synchronized(this) { dirtyFlags = dirtyFlags or 1 }
            }
            BR.listItemPosition -> {
                position = variable as Int?
                synchronized(this) { dirtyFlags = dirtyFlags or 2 }
            }
            BR.listItemData -> {
                item = variable
                synchronized(this) { dirtyFlags = dirtyFlags or 4 }
            }
            else -> return false
        }
        notifyPropertyChanged(variableId)
        requestRebind()
        return true
    }
}
