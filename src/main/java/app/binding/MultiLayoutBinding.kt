/*
 * One data-binding class drives three row layouts, chosen by bindingType: a hidden app row, a
 * weather location row and a sun and moon card. The constructor maps the layout's tagged views
 * into a shared set of untyped fields, and each field means something different per type.
 * setVariable stores the bound objects into other of those fields, ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits under a lock and writes only
 * the affected values into the views. Clicks come back through ClickListener instances to onClick,
 * which uses the listener id and the bound objects; every method dispatches on bindingType, so the
 * field placement made in the constructor must match the branch used later.
 */
package app.binding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.ralvolia.core.theme.ThemeAttrs
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.imageview.ShapeableImageView
import androidx.core.content.ContextCompat
import app.binding.listeners.ClickListener
import app.util.AppUtils
import app.util3.ToastUtils
import app.util3.ViewExtKt
import app.binding.handlers.ClickHandler
import easy.launcher.SpokenEmojiIds
import easy.launcher.allapps.hiddenapps.HiddenAppItem
import easy.launcher.allapps.hiddenapps.HiddenAppsActivity
import easy.launcher.allapps.hiddenapps.HiddenAppsViewMarker
import easy.launcher.databinding.LottieBindingAdapters
import easy.launcher.weather.BaseLocationItem
import easy.launcher.weather.SunMoonItem
import easy.launcher.weather.WeatherActions
import easy.launcher.weather.WeatherMainActivity
import java.time.ZonedDateTime
import timber.log.Timber

/**
 * Acts both as the binding and as the ClickHandler target of its own ClickListener instances, so
 * onClick sees the same bound fields that executeBindings uses.
 */
class MultiLayoutBinding : ViewDataBinding, ClickHandler {

    // 0: hidden app row, 1: location row, any other value: sun/moon card
    @JvmField
    var bindingType = 0

    /**
     * Holds the Int set as variable 16 in the hidden app row, the WeatherActions set as variable
     * 14 in the location row, and the sunrise LottieAnimationView in the card.
     */
    @JvmField
    var boundValue: Any? = null
    /**
     * Holds the HiddenAppsViewMarker (variable 14) in the hidden app row, the BaseLocationItem
     * (variable 15) in the location row, and the moon duration TextView in the card.
     */
    @JvmField
    var boundItem: Any? = null

    /**
     * Root container of the two row layouts, used as the whole-row click target; in the card it
     * holds the sunrise time TextView instead.
     */
    @JvmField
    var containerView: View? = null
    @JvmField
    var firstView: View? = null
    @JvmField
    var secondView: View? = null
    @JvmField
    var labelView: TextView? = null
    /**
     * In the two row types this holds a ClickListener rather than a view; in the card it is the
     * sunset TextView.
     */
    @JvmField
    var extraView: Any? = null
    /**
     * A ClickListener in the two row types, but the bound SunMoonItem (variable 15) in the card,
     * which executeBindings reads back from here.
     */
    @JvmField
    var handler: Any? = null

    /**
     * The HiddenAppItem (variable 15) in the hidden app row; in the location row and the card it
     * is a TextView, the title and the moonset text respectively.
     */
    @JvmField
    var itemData: Any? = null
    /**
     * Bit set of pending changes, always read and written under synchronized(this); each type
     * gives the bits its own meaning, set in setVariable and invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = 0

    /**
     * Passes no binding component and zero observed local fields to the base class, which matches
     * onFieldChange ignoring every change.
     */
    constructor(bindingType: Int, view: View) : super(null, view, 0) {
        this.bindingType = bindingType
        when (bindingType) {
            1 -> {
                // mapBindings returns the layout's tagged views indexed by binding number, with
                // index 0 the root; 5 is the number of tagged views in this layout.
                val bindings: Array<Any?> =
                    mapBindings(null, view, 5, null, null)
                val trailingIcon = bindings[4] as ImageView
                val leadingIcon = bindings[1] as ImageView
                val subtitleText = bindings[3] as TextView
                val titleText = bindings[2] as TextView

                this.firstView = trailingIcon
                this.secondView = leadingIcon
                this.labelView = subtitleText
                // The title TextView is stored in itemData, so executeBindings must cast it back
                // from there.
                this.itemData = titleText
                // -1 marks every bit dirty, though invalidateAll below replaces it with 4.
                this.dirtyFlags = -0x1L
                // Clears the tags that mapBindings used to find each view.
                this.firstView?.setTag(null)
                this.secondView?.setTag(null)
                this.containerView = bindings[0] as ConstraintLayout
                this.containerView?.setTag(null)
                this.labelView?.setTag(null)
                (this.itemData as TextView).setTag(null)
                // Attaches this binding to the root view so the data binding runtime can find it
                // from that view later.
                super.setRootTag(view)
                // executeBindings puts id 2 on the trailing icon and id 1 on the whole row;
                // onClick maps 1 to selectLayoutItem and 2 to deleteLayoutItem.
                this.extraView = ClickListener(this, 2, 2)
                this.handler = ClickListener(this, 1, 2)
                // invalidateAll sets dirtyFlags to 4 and requests a rebind, so the first
                // executeBindings pass sets both the listeners and the content.
                invalidateAll()

            }
            2 -> {
                // Nine tagged views: the root at index 0, then the sun and moon animations and
                // texts.
                val bindings = mapBindings(null, view, 9, null, null)
                val sunDurationText = bindings[2] as TextView
                val moonriseAnimation = bindings[5] as LottieAnimationView
                val moonriseText = bindings[7] as TextView
                val moonsetText = bindings[8] as TextView
                val moonDurationText = bindings[6] as TextView
                val sunriseAnimation = bindings[1] as LottieAnimationView
                val sunriseText = bindings[3] as TextView
                val sunsetText = bindings[4] as TextView

                // The eight card views are spread over the shared fields, and executeBindings
                // relies on this exact placement, for example sunrise time in containerView and
                // sunset time in extraView.
                this.labelView = sunDurationText
                this.firstView = moonriseAnimation
                this.secondView = moonriseText
                this.itemData = moonsetText
                this.boundItem = moonDurationText
                this.boundValue = sunriseAnimation
                this.containerView = sunriseText
                this.extraView = sunsetText
                this.dirtyFlags = -0x1L
                this.labelView?.setTag(null)
                (bindings[0] as ConstraintLayout?)!!.setTag(null)
                this.firstView?.setTag(null)
                this.secondView?.setTag(null)
                (this.itemData as TextView).setTag(null)
                (this.boundItem as TextView).setTag(null)
                (this.boundValue as LottieAnimationView).setTag(null)
                this.containerView?.setTag(null)
                (this.extraView as TextView).setTag(null)

                // No ClickListener is made for the card, so extraView and handler stay free for
                // the sunset TextView and the SunMoonItem.
                super.setRootTag(view)

                invalidateAll()
            }

            else -> {
                // Four tagged views: the LinearLayout root, the icon, the label and the remove
                // button.
                val bindings = mapBindings(null, view, 4, null, null)
                val button = bindings[3] as Button?
                val iconView = bindings[1] as ShapeableImageView
                val textView = bindings[2] as TextView
                // Any constructor argument other than 1 or 2 builds the hidden app row, so
                // bindingType is reset to 0 to match the dispatch in executeBindings, onClick,
                // setVariable and invalidateAll.
                this.bindingType = 0
                this.firstView = button
                this.secondView = iconView
                this.labelView = textView
                this.dirtyFlags = -0x1L
                firstView?.setTag(null)
                secondView?.setTag(null)
                labelView?.setTag(null)
                this.containerView = bindings[0] as LinearLayout?
                containerView?.setTag(null)
                super.setRootTag(view)
                // Id 1 goes on the whole row, which launches the app, and id 2 goes on the button,
                // which removes it from the hidden list. onClick relies on this pairing.
                this.extraView = ClickListener(this, 1, 2)
                this.handler = ClickListener(this, 2, 2)
                // invalidateAll sets dirtyFlags to 8 here, which executeBindings reads both as a
                // request to refresh icon and label and as a request to attach the listeners.
                invalidateAll()


            }
        }

    }


    /**
     * Called by the ClickListener instances with the id they were built with; that id alone
     * selects the action, and each action does nothing unless its bound objects are present.
     */
    public override fun onClick(id: Int, view: View?) {

        when (bindingType) {
            0 -> {
                if (id == 1) {
                    // The marker is cast to HiddenAppsActivity below, so it must be one; a missing
                    // marker, item or model makes the click do nothing.
                    val obj: HiddenAppsViewMarker? = this.boundItem as HiddenAppsViewMarker?
                    val hiddenAppItem: HiddenAppItem? = this.itemData as HiddenAppItem?
                    if (obj != null && hiddenAppItem != null) {
                        val hiddenAppUiModel = hiddenAppItem.model
                        if (hiddenAppUiModel != null) {
                            val hiddenAppsActivity = obj as HiddenAppsActivity
                            val item = hiddenAppUiModel.hiddenApp
                            if (view != null) {
                                ViewExtKt.performHapticTick(view)
                            }
                            // When the package has no launch intent, a toast is shown and nothing
                            // is launched.
                            val intent: Intent? = hiddenAppsActivity.packageManager.getLaunchIntentForPackage(item.packageName)
                            if (intent == null) {
                                ToastUtils.showToast(hiddenAppsActivity, SpokenEmojiIds.toast_an_error_occurred)
                                return
                            }
                            AppUtils.addTaskFlags(intent)
                            // startActivitySafely returns a Result, so a failed launch is logged
                            // and reported by toast instead of throwing here.
                            val launchResult = ToastUtils.startActivitySafely(hiddenAppsActivity, intent)
                            val error = launchResult.exceptionOrNull()
                            if (error != null) {
                                Timber.e("onLaunchAppClicked: ${error.message}")
                                ToastUtils.showToast(hiddenAppsActivity, SpokenEmojiIds.toast_an_error_occurred)
                            }
                            // Only a successful launch closes the hidden apps screen and removes
                            // its task; after a failure the user stays on it.
                            if (launchResult.isSuccess) {
                                hiddenAppsActivity.finishAndRemoveTask()
                            }
                        }
                    }
                } else {
                    if (id == 2) {
                        val obj: HiddenAppsViewMarker? = this.boundItem as HiddenAppsViewMarker?
                        val hiddenAppItem: HiddenAppItem? = this.itemData as HiddenAppItem?
                        if (obj != null && hiddenAppItem != null) {
                            val hiddenAppUiModel = hiddenAppItem.model
                            if (hiddenAppUiModel != null) {
                                val hiddenAppsActivity = obj as HiddenAppsActivity
                                val item = hiddenAppUiModel.hiddenApp
                                if (view != null) {
                                    ViewExtKt.performHapticTick(view)
                                }
                                // The removal goes through the activity's view model; this binding
                                // changes no view itself.
                                hiddenAppsActivity.viewModel.deleteHiddenApp(item)
                            }
                        }
                    }
                }

            }

            else -> {
                if (id == 1) {
                    // boundValue must be a WeatherMainActivity. When it is null the click does
                    // nothing; a null location fails at the call.
                    val data = this.boundValue as WeatherActions?
                    val locationItem = this.boundItem as BaseLocationItem?
                    if (data != null) {
                        (data as WeatherMainActivity).selectLayoutItem(locationItem!!)
                    }
                } else {
                    if (id == 2) {
                        val data = this.boundValue as WeatherActions?
                        val locationItem = this.boundItem as BaseLocationItem?
                        if (data != null) {
                            (data as WeatherMainActivity).deleteLayoutItem(locationItem!!)
                        }
                    }
                }

            }
        }

    }

    /**
     * Each branch takes and clears dirtyFlags under the lock first, so a setVariable from another
     * thread after that point leaves its bit for the next pass rather than losing it.
     */
    override fun executeBindings() {
        when (bindingType) {
            0 -> {
                val dirty: Long
                var drawable: Drawable? = null
                val hiddenAppItem: HiddenAppItem?
                var str: String? = null
                synchronized(this) {
                    dirty = this.dirtyFlags
                    this.dirtyFlags = 0
                }
                hiddenAppItem = this.itemData as HiddenAppItem?
                val dirtyItem = dirty and 12

                // The mask 12 keeps bit 4 (item set) and bit 8 (invalidateAll); after
                // setVariable(15) dirty is 4, so icon and label refresh but the listeners are not
                // reattached, and setting only variable 14 or 16 (bits 1, 2) changes no view.
                if (dirtyItem != 0L) {
                    // A null item or model leaves drawable and label null, which clears the icon
                    // and the text.
                    val hiddenAppUiModel = hiddenAppItem?.model
                    if (hiddenAppUiModel != null) {
                        drawable = hiddenAppUiModel.icon
                        str = hiddenAppUiModel.label
                    }
                }
                // Bit 8 comes only from invalidateAll, so the listeners are attached once per full
                // invalidation: the button gets id 2 (remove) and the row id 1 (launch).
                if ((dirty and 8L) != 0L) {
                    (this.firstView as Button).setOnClickListener(this.handler as ClickListener)

                    (this.containerView as LinearLayout).setOnClickListener(this.extraView as ClickListener)
                }
                if (dirtyItem != 0L) {
                    (this.secondView as ShapeableImageView).setImageDrawable(drawable)
                    TextViewBindingAdapter.setText(labelView, str)
                }

            }

            1 -> {
                var dirty: Long
                var drawable: Drawable? = null
                val locationItem: BaseLocationItem?

                var str6: String? = null
                var boolRemember = false
                var boolRemember1 = false
                var str7: String? = null
                var drawable1: Drawable? = null
                var trailingVisibility = View.VISIBLE
                var subtitleVisibility = View.VISIBLE
                synchronized(this) {
                    dirty = this.dirtyFlags
                    this.dirtyFlags = 0
                }
                locationItem = this.boundItem as BaseLocationItem?
                val dirtyItem = dirty and 5

                // The mask 5 keeps bit 1 (location set) and bit 4 (invalidateAll); setting only
                // the WeatherActions (bit 2) changes no view, because the actions are read at
                // click time.
                if (dirtyItem != 0L) {
                    if (locationItem != null) {
                        str6 = locationItem.getSubtitle()
                        str7 = locationItem.getTitle()
                        // The leading icon comes from the location's resource id and is tinted
                        // with the theme's primary text colour; if getDrawable returns null the
                        // leading image is cleared.
                        val context = root.context
                        val leadingIcon = ContextCompat.getDrawable(
                            context,
                            locationItem.getIconRes()
                        )
                        if (leadingIcon != null) {
                            leadingIcon.setTint(
                                ThemeAttrs
                                    .getTextColorPrimary(context)
                            )
                            drawable1 = leadingIcon
                        }

                        drawable = locationItem.getTrailingIcon(root.context)
                    }
                    // With a null location both the subtitle and the trailing icon stay null, so
                    // both views end up GONE.
                    boolRemember = drawable == null
                    boolRemember1 = str6 == null
                    if (dirtyItem != 0L) {
                        dirty = if (boolRemember1) dirty or 16 else dirty or 8
                    }
                    if ((dirty and 5) != 0L) {
                        dirty = if (boolRemember) dirty or 64 else dirty or 32
                    }
                    // Example: a location whose getSubtitle() is null and whose trailing icon is
                    // non-null shows only the title line and a visible trailing icon.
                    subtitleVisibility = if (boolRemember1) View.GONE else View.VISIBLE
                    if (boolRemember) {
                        trailingVisibility = View.GONE
                    }
                }
                // Bit 4 comes only from invalidateAll: the trailing icon triggers id 2 (delete)
                // and the row id 1 (select).
                if ((dirty and 4) != 0L) {
                    (firstView as ImageView).setOnClickListener(this.extraView as ClickListener)
                    (containerView as ConstraintLayout).setOnClickListener(this.handler as ClickListener)
                }
                if ((dirty and 5) != 0L) {
                    (this.firstView as ImageView).setImageDrawable(drawable)
                    (this.firstView as ImageView).visibility = trailingVisibility
                    (this.secondView as ImageView).setImageDrawable(drawable1)
                    TextViewBindingAdapter.setText(labelView, str6)
                    labelView?.visibility = subtitleVisibility
                    // The title lands in itemData, the TextView the constructor stored there.
                    TextViewBindingAdapter.setText(itemData as TextView?, str7)
                }

            }

            else -> {
                val boundItem: SunMoonItem?
                val dirty: Long
                var str: String? = null
                var str2: String? = null
                var str3: String? = null
                var str4: String? = null
                var str5: String? = null
                var str6: String? = null
                var str7: String? = null
                var str8: String? = null
                synchronized(this) {
                    dirty = this.dirtyFlags
                    this.dirtyFlags = 0
                }
                // The SunMoonItem is read from handler, not boundItem, because boundItem holds the
                // moon duration TextView in this layout.
                boundItem = this.handler as SunMoonItem?
                val dirtyItem = dirty and 3
                // The mask 3 covers bit 1 (item set) and bit 2 (invalidateAll); each time below
                // falls back to "-:--" when its ZonedDateTime is null.
                if (dirtyItem != 0L && boundItem != null) {
                    // Converting to LocalDateTime keeps the clock time of each value's own zone
                    // before formatting with the item's timeFormatter.
                    val sunset = boundItem.sunTimes.set as ZonedDateTime?
                    str = sunset?.toLocalDateTime()?.toLocalTime()?.format(boundItem.timeFormatter)
                        ?: "-:--"
                    val sunrise = boundItem.sunTimes.rise as ZonedDateTime?
                    str2 = sunrise?.toLocalDateTime()?.toLocalTime()?.format(boundItem.timeFormatter)
                        ?: "-:--"
                    val sunTimes = boundItem.sunTimes
                    val sunrise2 = sunTimes.rise as ZonedDateTime?
                    val sunset2 = sunTimes.set as ZonedDateTime?
                    str3 = SunMoonItem.formatDuration(
                        sunrise2?.toLocalDateTime(),
                        sunset2?.toLocalDateTime()
                    )
                    // The next sun event fills the moonset text.
                    str4 = boundItem.getNextSunEvent()?.toLocalDateTime()?.toLocalTime()?.format(boundItem.timeFormatter)
                        ?: "-:--"
                    // The animations use fixed asset file names passed to LottieBindingAdapters.
                    str5 = "weather/sunrise.json"
                    // The moonrise text and the start of the moon duration both read
                    // sunCalculator.rise, and the end of that duration is getNextSunEvent().
                    val moonrise: ZonedDateTime? = boundItem.sunCalculator.rise
                    str6 = moonrise?.toLocalDateTime()?.toLocalTime()?.format(boundItem.timeFormatter)
                        ?: "-:--"
                    str8 = "weather/moonrise.json"
                    val moonrise2: ZonedDateTime? = boundItem.sunCalculator.rise
                    val nextMoonset = boundItem.getNextSunEvent()
                    str7 = SunMoonItem.formatDuration(
                        moonrise2?.toLocalDateTime(),
                        nextMoonset?.toLocalDateTime()
                    )

                }
                // Writes: sun duration to labelView, moonrise time to secondView, next event to
                // itemData, moon duration to boundItem, sunrise to containerView and sunset to
                // extraView.
                if (dirtyItem != 0L) {
                    TextViewBindingAdapter.setText(labelView, str3)
                    // The moonrise animation is in firstView; the sunrise animation below is in
                    // boundValue.
                    LottieBindingAdapters.bindLottieFileName(firstView as LottieAnimationView, str8!!)
                    TextViewBindingAdapter.setText(secondView as TextView?, str6)
                    TextViewBindingAdapter.setText(this.itemData as TextView?, str4)
                    TextViewBindingAdapter.setText(this.boundItem as TextView?, str7)
                    LottieBindingAdapters.bindLottieFileName(
                        this.boundValue as LottieAnimationView,
                        str5!!
                    )
                    TextViewBindingAdapter.setText(this.containerView as TextView?, str2)
                    TextViewBindingAdapter.setText(extraView as TextView?, str)
                }

            }
        }
    }


    /**
     * Reads under the same lock that executeBindings and setVariable use; any nonzero bit means a
     * rebind is still owed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigns rather than ORs the per-type full bit, dropping other pending bits: 8, 4 or 2, which
     * pass the masks 12, 5 and 3 in executeBindings, so every view is rewritten and the row
     * listeners are reattached.
     */
    override fun invalidateAll() {
        when (bindingType) {
            0 -> {
                synchronized(this) {
                    this.dirtyFlags =  8
                }
            }

            1 -> {
                synchronized(this) {
                    this.dirtyFlags =  4
                }
            }

            else -> {
                synchronized(this) {
                    this.dirtyFlags = 2
                }
            }
        }
        // Schedules executeBindings for the flags just set.
        super.requestRebind()
    }


    /**
     * No observable fields are registered, so a change inside a bound object triggers no rebind
     * until setVariable is called again.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {

            return false

    }

    /**
     * Stores the object in that type's field, ORs its bit under the lock, notifies and requests a
     * rebind; ids the type does not use return false.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        when (bindingType) {
            0 -> {
                // Ids here: 14 marker (bit 1), 16 Int (bit 2), 15 item (bit 4); of these, only bit
                // 4 reaches the views, and the marker is read at click time.
                if (14 == i) {
                    this.boundItem = obj as HiddenAppsViewMarker?
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 1
                    }
                    notifyPropertyChanged(14)
                    super.requestRebind()
                } else if (16 == i) {
                    this.boundValue = obj as Int?
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 2
                    }
                    notifyPropertyChanged(16)
                    super.requestRebind()
                } else if (15 == i) {
                    this.itemData = obj as HiddenAppItem?
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 4
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                } else {
                    return false
                }
                return true
            }

            1 -> {
                // Ids here: 15 location (bit 1) and 14 actions (bit 2).
                if (15 == i) {
                    this.boundItem = obj as BaseLocationItem?
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 1
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                } else if (14 == i) {
                    this.boundValue = obj as WeatherActions?
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 2
                    }
                    notifyPropertyChanged(14)
                    super.requestRebind()
                } else {
                    // Handled ids in this branch do not return here; they fall through to the
                    // final return true.
                    return false
                }
            }

            else -> {
                // The card accepts only id 15, the SunMoonItem, marked with bit 1.
                if (15 != i) {
                    return false
                }
                this.handler = obj as SunMoonItem?
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 1
                }
                notifyPropertyChanged(15)
                super.requestRebind()
                return true
            }
        }
        return true
    }
}
