/*
 * One binding class serves four row layouts, picked by variant: a row reporting menu actions, a
 * daily weather card, a map layer entry and an app chooser entry. The public constructor maps a
 * variant-specific number of tagged views, and the private one assigns them to shared fields, so
 * lottieImage, textView, secondary and extra mean different things per variant. setVariable stores
 * each variable in a generic field and ORs a variant-specific dirty bit under the lock.
 * executeBindings takes and clears the bits and updates only the views those bits cover. Clicks
 * arrive through onClick, which acts on whatever data, extra and secondary hold at that moment.
 */
package ui.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import app.adapter.listeners.ItemMenuListener
import app.binding.ClickDispatcher
import app.ui.adapter.LayerSelectionListener
import app.ui.adapter.MapLayerItem
import app.util2.AppUtils
import app.weather.WeatherLocations
import chooser.ActivityChooser
import chooser.ResolveItem
import easy.launcher.R
import easy.launcher.databinding.ImageViewBindingAdapters
import easy.launcher.databinding.LottieBindingAdapters
import easy.launcher.weather.DailyItem
import easy.launcher.weather.WeatherHourlyActivity
import easy.launcher.weather.WeatherHourlyCallback
import easy.launcher.weather.WeatherMapActivity
import navigation.ActivityLauncher
import app.binding.listeners.ClickListener
import callback.ClickCallback
import app.binding.handlers.ClickHandler
import callback.OnItemClickListener
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.adapters.TextViewBindingAdapter
import kotlin.math.roundToInt
import java.util.Calendar
import java.util.Date

class MultiLayoutBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    lottieImage: ImageView,
    textView: TextView,
    secondary: View?,
    variant: Int
) : ViewDataBinding(bindingComponent, root, 0), ClickCallback, ClickHandler, OnItemClickListener {

    // selects which of the four item layouts this binding serves
    var variant: Int = variant
    /**
     * Set once by the private constructor: a ClickListener for variants 0, 1 and 2 and a
     * ClickDispatcher for variant 3. executeBindings attaches it to cardContainer.
     */
    var clickListener: View.OnClickListener? = null
    // depending on the variant these hold either a bound view or a bound variable
    var secondary: Any? = secondary
    /**
     * Variant 1 keeps its fourth TextView here. Variants 0 and 3 keep an Int position here, and
     * variant 2 a LayerSelectionListener.
     */
    var extra: Any? = null
    /**
     * Holds the main variable: an ItemMenuListener for variant 0, a DailyItem for 1, a
     * MapLayerItem for 2 or an ActivityChooser for 3.
     */
    var data: Any? = null
    lateinit var cardContainer: ViewGroup
    val lottieImage: ImageView = lottieImage
    val textView: TextView = textView

    // dirty flag
    var mDirtyFlags: Long = 0

    constructor(variant: Int, root: View) : this(
        variant,
        root,
        ViewDataBinding.mapBindings(
            null, root,
            when (variant) {
                // Number of tagged views in each layout. Any variant other than 1, 2 or 3 is
                // treated like 0, here and in the private constructor.
                1 -> 5
                2 -> 4
                3 -> 3
                else -> 4
            },
            null, null
        )
    )

    private constructor(variant: Int, root: View, bindings: Array<Any?>) : this(
        null,
        root,
        if (variant == 1) bindings[2] as LottieAnimationView else bindings[1] as ImageView,
        when (variant) {
            1 -> bindings[1] as TextView
            3 -> bindings[2] as TextView
            else -> bindings[3] as TextView
        },
        when (variant) {
            1 -> bindings[3] as TextView
            2 -> bindings[2] as FrameLayout
            3 -> null
            else -> bindings[2] as TextView
        },
        if (variant == 1 || variant == 2 || variant == 3) variant else 0
    ) {
        // This when reads the constructor parameter, not the normalized field, but both send an
        // unknown value to the same else branch.
        when (variant) {
            1 -> {
                this.mDirtyFlags = -0x1

                this.lottieImage.tag = null
                this.textView.tag = null
                this.cardContainer = bindings[0] as MaterialCardView
                this.cardContainer.tag = null
                // Only variant 1 uses extra as a view. The other variants leave it free for a
                // bound variable.
                this.extra = bindings[4] as TextView
                (this.extra as TextView).tag = null
                (this.secondary as TextView).tag = null

                setRootTag(root)
                this.clickListener = ClickListener(this, 1, 2)
                invalidateAll()
            }
            2 -> {
                this.mDirtyFlags = -0x1

                this.lottieImage.tag = null
                this.cardContainer = bindings[0] as MaterialCardView
                this.cardContainer.tag = null
                this.textView.tag = null
                (this.secondary as FrameLayout).tag = null

                setRootTag(root)
                this.clickListener = ClickListener(this, 1, 2)
                invalidateAll()
            }
            3 -> {
                this.mDirtyFlags = -0x1

                this.lottieImage.tag = null
                this.textView.tag = null
                this.cardContainer = bindings[0] as ConstraintLayout
                this.cardContainer.tag = null

                setRootTag(root)
                this.clickListener = ClickDispatcher(this)
                invalidateAll()
            }
            else -> {
                this.mDirtyFlags = -0x1
                this.lottieImage.tag = null
                this.textView.tag = null
                (this.secondary as TextView).tag = null
                this.cardContainer = bindings[0] as MaterialCardView
                this.cardContainer.tag = null

                setRootTag(root)
                this.clickListener = ClickListener(this, 1, 1)
                invalidateAll()
            }
        }
    }

    /**
     * The position argument is not consulted. The variant alone chooses the action, using the
     * variables stored by setVariable.
     */
    override fun onClick(position: Int, v: View) {
        when (variant) {
            0 -> {
                // Variant 0 passes no item, only the stored position; safeUnbox turns a null
                // position into 0.
                val listener: ItemMenuListener? = data as ItemMenuListener?
                val pos = extra as Int?
                listener?.onItemMenuAction(v, null, safeUnbox(pos))
            }
            1 -> {
                val item = data as DailyItem?
                if (item != null) {
                    // Opens the hourly screen for the tapped day. Nothing happens until a
                    // DailyItem has been bound.
                    ActivityLauncher.launch(
                        WeatherHourlyActivity::class,
                        root.context,
                        WeatherHourlyCallback(item, 1)
                    )
                }
            }
            2 -> {
                val mapLayerItem = data as MapLayerItem?
                val listener = extra as LayerSelectionListener?
                if (listener != null && mapLayerItem != null) {
                    // This path reads and writes fields of the WeatherMapActivity, so the bound
                    // listener has to be that activity itself.
                    val activity = listener as WeatherMapActivity
                    val mapLayer = mapLayerItem.mapLayer
                    val layerAdapter = activity.layerAdapter
                    if (layerAdapter != null) {
                        // Both positions are found before selectedLayer changes, so oldPosition
                        // still points at the previous selection. Both rows are then refreshed:
                        // the one losing the selection frame and the one gaining it.
                        // executeBindings compares each row's layer with the activity's
                        // selectedLayer, which is set just after.
                        val oldPosition = layerAdapter.items.indexOfFirst { (it as MapLayerItem).mapLayer == layerAdapter.selectedLayer }
                        val newPosition = layerAdapter.items.indexOfFirst { (it as MapLayerItem).mapLayer == mapLayer }
                        layerAdapter.notifyItemChanged(oldPosition)
                        layerAdapter.notifyItemChanged(newPosition)
                        layerAdapter.selectedLayer = mapLayer
                    }
                    activity.selectedLayer = mapLayer
                    // Marks the change as user-driven before updateMapLayer applies it.
                    activity.layerSelectedByUser = true
                    activity.updateMapLayer(mapLayer)
                }
            }
            else -> {
                val listener: ActivityChooser? = data as ActivityChooser?
                val item: ResolveItem? = secondary as ResolveItem?
                if (listener != null && item != null) {
                    val info = item.resolveInfo
                    // The chooser dialog is dismissed and cleared before the chosen ResolveInfo is
                    // handed to onActivitySelected.
                    listener.dialog?.dismiss()
                    listener.dialog = null
                    listener.onActivitySelected(info)
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing under one lock keeps a setter on another thread from losing its bit
        // between the two steps.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        when (variant) {
            0 -> {
                // Bit 0x1 is the null-only item and 0x8 the full rebind. Whenever either is set,
                // the row is blanked: the image and both texts are cleared and textView is hidden.
                val emptyVisibility: Int = if ((dirtyFlags and 0x9L) != 0L) {
                    View.GONE.also { dirtyFlags = dirtyFlags or 0x10L }
                } else View.VISIBLE
                if ((dirtyFlags and 0x9L) != 0L) {
                    this.lottieImage.setImageDrawable(null)
                    TextViewBindingAdapter.setText(this.textView, null)
                    this.textView.visibility = emptyVisibility
                    TextViewBindingAdapter.setText(this.secondary as TextView, null)
                }
                // Listener (0x2) and position (0x4) changes update no views; those values are only
                // read in onClick.
                if ((dirtyFlags and 0x8L) != 0L) {
                    this.cardContainer.setOnClickListener(clickListener)
                }
            }
            1 -> {
                var description: String? = null
                var lottieFileName: String? = null
                var DATA: String? = null
                val dailyItem = data as DailyItem?
                var MAX_MIN: String? = null
                var DEGREES: String? = null
                // Mask 0x3 covers the DailyItem bit and the full-rebind bit. A null item leaves
                // every text null, so the three text views are cleared.
                if ((dirtyFlags and 0x3L) != 0L && dailyItem != null) {
                    // Only the first weather entry is used. An empty list gives an empty
                    // description and null id and icon for the animation lookup.
                    description = dailyItem.daily.weather.firstOrNull()?.description ?: ""
                    lottieFileName =
                        WeatherLocations.getWeatherAnimationPath(
                            root.context,
                            dailyItem.daily.weather.firstOrNull()?.id,
                            dailyItem.daily.weather.firstOrNull()?.icon
                        )
                    // dt is multiplied by 1000, so it is taken as seconds. A day matching the
                    // current calendar day shows the today string, any other day uses the item's
                    // dayFormat, and a missing dt shows "---".
                    DATA = root.context.let { ctx ->
                        dailyItem.daily.dt?.times(1000)?.let { ms ->
                            when {
                                Date().isEqualToDay(Date(ms)) -> ctx.getString(R.string.today)
                                else -> dailyItem.dayFormat.format(Date(ms))
                            }
                        }
                    } ?: "---"

                    // The day temperature is rounded: 21.6 becomes 22 and is shown as 22°. A
                    // missing value shows -°.
                    DEGREES = dailyItem.daily.temp?.day?.roundToInt()
                        ?.toString().withTemperatureMetric()
                    // For today this shows the feels_like string, a space and the rounded
                    // feels-like day value. Other days show the formatted max and min joined by
                    // three spaces. With no dt it stays null.
                    MAX_MIN = root.context.let { ctx ->
                        dailyItem.daily.dt?.times(1000)?.let { ms ->
                            when {
                                Date().isEqualToDay(Date(ms)) -> dailyItem.daily.feelsLike?.day?.roundToInt()
                                    ?.toString().withTemperatureMetric(ctx.getString(R.string.feels_like) + " ")
                                else -> AppUtils.formatDegrees(
                                    dailyItem.daily.temp?.max,
                                    "H "
                                ) + "   " + AppUtils.formatDegrees(
                                    dailyItem.daily.temp?.min,
                                    "L "
                                )
                            }
                        }
                    }

                }
                if ((dirtyFlags and 0x3L) != 0L) {
                    // getBuildSdkInt returns the device SDK level, so contentDescription is set
                    // only on level 4 or higher.
                    if (getBuildSdkInt() >= 4) {
                        this.lottieImage.contentDescription = description
                    }

                    // With no animation path, the view keeps whatever animation it had before.
                    lottieFileName?.let { LottieBindingAdapters.bindLottieFileName(this.lottieImage as LottieAnimationView, it) }
                    TextViewBindingAdapter.setText(this.textView, DATA)
                    TextViewBindingAdapter.setText(this.extra as TextView, MAX_MIN)
                    TextViewBindingAdapter.setText(this.secondary as TextView, DEGREES)
                }
                // In this variant 0x2 is the full-rebind bit that invalidateAll sets, so the
                // listener is attached only then, not on item changes.
                if ((dirtyFlags and 0x2L) != 0L) {
                    this.cardContainer.setOnClickListener(clickListener)
                }
            }
            2 -> {
                val mapLayerItem = data as MapLayerItem?
                val listener = extra as LayerSelectionListener?

                var pictureResource: Drawable? = null
                var label: String? = null
                var isSelected = false

                // Bits in this variant: 0x1 item, 0x2 listener, 0x4 full rebind. Selection is
                // recomputed on any of them, but the icon and label only on the item or
                // full-rebind bit.
                if ((dirtyFlags and 0x7L) != 0L) {
                    val layer = mapLayerItem?.mapLayer
                    // The row's layer is compared with the activity's current selectedLayer. With
                    // neither item nor listener bound, both sides are null and the row counts as
                    // selected.
                    val selected = (listener as WeatherMapActivity?)?.selectedLayer

                    if ((dirtyFlags and 0x5L) != 0L) {
                        val iconRes = layer?.iconRes ?: 0
                        label = layer?.shortTitle
                        pictureResource =
                            root.context.getDrawable(iconRes)
                    }
                    isSelected = selected == layer
                    if ((dirtyFlags and 0x7L) != 0L) {
                        if (isSelected) {
                            dirtyFlags = dirtyFlags or 0x10L
                        } else {
                            dirtyFlags = dirtyFlags or 0x8L
                        }
                    }


                }
                if ((dirtyFlags and 0x5L) != 0L) {
                    this.lottieImage.setImageDrawable(pictureResource)
                    TextViewBindingAdapter.setText(this.textView, label)
                }
                if ((dirtyFlags and 0x4L) != 0L) {
                    this.cardContainer.setOnClickListener(clickListener)
                }
                // The frame shows only on the selected layer's row, so a selection change needs
                // both affected rows rebound, as onClick does.
                if ((dirtyFlags and 0x7L) != 0L) {
                    (this.secondary as FrameLayout).visibility = if (isSelected) View.VISIBLE else View.GONE
                }
            }
            else -> {
                // In this variant secondary holds the ResolveItem variable rather than a view,
                // since the layout maps only three views.
                val item: ResolveItem? = this.secondary as ResolveItem?
                var icon: Bitmap? = null
                var label: CharSequence? = null
                // Mask 0xc is the ResolveItem bit 0x4 plus the full rebind 0x8. Icon and label are
                // loaded through the PackageManager on every such rebind, and a null item passes
                // null to both views.
                if ((dirtyFlags and 0xcL) != 0L && item != null) {
                    icon = item.resolveInfo.loadIcon(root.context.packageManager).toBitmap()
                    label = item.resolveInfo.loadLabel(root.context.packageManager)
                }
                if ((dirtyFlags and 0xcL) != 0L) {
                    ImageViewBindingAdapters.bindImageBitmap(this.lottieImage, icon)
                    TextViewBindingAdapter.setText(this.textView, label)
                }
                if ((dirtyFlags and 0x8L) != 0L) {
                    this.cardContainer.setOnClickListener(this.clickListener)
                }
            }
        }
    }

    /**
     * The same id maps to different fields per variant. Id 14, for example, is the
     * ItemMenuListener in variant 0, the LayerSelectionListener in variant 2 and the
     * ActivityChooser in variant 3. Ids a variant does not use return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variant) {
            0 -> {
                when (variableId) {
                    14 -> {
                        data = variable as ItemMenuListener?
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x2L
                        }
                        notifyPropertyChanged(14)
                        super.requestRebind()
                    }
                    15 -> {
                        // this layout has no usable item variable; only null is accepted
                        if (variable != null) {
                            throw ClassCastException()
                        }
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                        }
                        notifyPropertyChanged(15)
                        super.requestRebind()
                    }
                    16 -> {
                        extra = variable as Int?
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x4L
                        }
                        notifyPropertyChanged(16)
                        super.requestRebind()
                    }
                    else -> variableSet = false
                }
            }
            1 -> {
                when (variableId) {
                    15 -> {
                        data = variable as DailyItem?
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                        }
                        notifyPropertyChanged(15)
                        super.requestRebind()
                    }
                    else -> variableSet = false
                }
            }
            2 -> {
                when (variableId) {
                    15 -> {
                        data = variable as MapLayerItem?
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                        }
                        notifyPropertyChanged(15)
                        super.requestRebind()
                    }
                    14 -> {
                        extra = variable as LayerSelectionListener?
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x2L
                        }
                        notifyPropertyChanged(14)
                        super.requestRebind()
                    }
                    else -> variableSet = false
                }
            }
            else -> {
                when (variableId) {
                    14 -> {
                        data = variable as ActivityChooser?
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                        }
                        notifyPropertyChanged(14)
                        super.requestRebind()
                    }
                    16 -> {
                        extra = variable as Int?
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x2L
                        }
                        notifyPropertyChanged(16)
                        super.requestRebind()
                    }
                    15 -> {
                        // This overwrites the null view slot that variant 3 was constructed with.
                        secondary = variable as ResolveItem?
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x4L
                        }
                        notifyPropertyChanged(15)
                        super.requestRebind()
                    }
                    else -> variableSet = false
                }
            }
        }
        return variableSet
    }

    /**
     * True from construction until the first executeBindings, because invalidateAll always leaves
     * one bit set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets only the variant's full-rebind bit: 0x8 for variants 0 and 3, 0x2 for 1 and 0x4 for 2.
     * executeBindings attaches the click listener only when that bit is present.
     */
    override fun invalidateAll() {
        when (variant) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = 0x8L
                }
                requestRebind()
            }
            1 -> {
                synchronized(this) {
                    this.mDirtyFlags = 0x2L
                }
                requestRebind()
            }
            2 -> {
                synchronized(this) {
                    this.mDirtyFlags = 0x4L
                }
                requestRebind()
            }
            else -> {
                synchronized(this) {
                    this.mDirtyFlags = 0x8L
                }
                requestRebind()
            }
        }
    }

    /**
     * The base class was given zero local fields, so no observable field exists to report a
     * change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

}

// true when both dates fall on the same calendar day
private fun Date.isEqualToDay(other: Date): Boolean {
    // Calendar.getInstance uses the default time zone, so "same day" is judged in the device's
    // local time.
    val first = Calendar.getInstance()
    first.timeInMillis = time
    val second = Calendar.getInstance()
    second.timeInMillis = other.time
    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
        first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}

// formats a temperature value with a degree sign, "-" when missing
private fun String?.withTemperatureMetric(prefix: String? = ""): String =
    String.format((prefix ?: "") + "%s\u00b0", this ?: "-")
