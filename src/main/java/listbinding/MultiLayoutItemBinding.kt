/*
 * One data-binding class serves several list-item layouts, chosen by layoutId. Four untyped fields
 * hold views, the bound item, a click listener, a list listener or a position, and what each holds
 * depends on that id. The layout constructor maps each layout's views into the fields and arms the
 * first bind through invalidateAll. setVariable stores the item (15), listener (14) or position
 * (16) and ORs in a dirty bit, and executeBindings takes and clears those bits under the object
 * lock before writing to the views. onClick reads the same fields, so every layout branch in every
 * method must agree on which field holds what.
 */
package listbinding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import com.airbnb.lottie.LottieAnimationView
import com.ralvolia.core.ui.databinding.ImageViewBindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import easy.launcher.databinding.LottieBindingAdapters
import search.list.EmptyItem
import app.cpa.items.ContentItem
import app.allapps.AllAppsEmptyItem
import app.allapps.AppsListListener
import app.util3.ToastUtils
import easy.launcher.settings.MruDebugEntry
import easy.launcher.weather.IntentItem
import easy.launcher.weather.RadarItem
import easy.launcher.weather.EmptyItem as WeatherEmptyItem
import geo.formatLocation
import app.binding.listeners.ClickListener
import app.binding.handlers.ClickHandler
import androidx.core.content.ContextCompat
import java.util.Locale

// Items with multiple layouts using DataBinding
class MultiLayoutItemBinding : ViewDataBinding, ClickHandler {

    /**
     * Picks the branch in every method. The constructors set it, and the field contents, dirty
     * bits and click handling all assume the same value the constructor used.
     */
    @JvmField
    var layoutId: Int
    /**
     * Pending-change bits. setVariable sets 1 for the item or listener, 2 for the position, and 4
     * for the item in the fallback layouts. invalidateAll sets 2, 4 or 8 depending on layoutId. It
     * holds -1 while the layout constructor wires views, then invalidateAll overwrites it. It is
     * read and written under the object's lock.
     */
    @JvmField
    var dirtyFlags: Long = 0L

    // Bound views and variables; what each field holds depends on layoutId
    @JvmField
    var mainField: Any? = null
    /**
     * mainField above holds the item in layout 5, the position in layout 7 and the frame in layout
     * 3, and a text view otherwise. This field holds the item in layouts 0 and 3, the list
     * listener in layout 7, and an image view elsewhere.
     */
    @JvmField
    var primaryField: Any? = null
    /**
     * Holds the item in layout 1; otherwise a view: a text view, a button (layouts 3 and 7), a
     * card (5), the frame (6) or the root layout (8).
     */
    @JvmField
    var secondaryField: Any? = null
    /**
     * Holds the item in layouts 2, 4 and 6, and the shared ClickListener in layouts 3, 5, 7 and 8.
     * In layout 1 it holds the clickable card, and in the fallback layout the third text view.
     */
    @JvmField
    var tertiaryField: Any? = null

    /**
     * Takes views that are already inflated instead of mapping them: the image goes to
     * primaryField and the text to mainField. It neither tags the root nor calls invalidateAll, so
     * dirtyFlags stays 0 and nothing binds until a variable is set.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        rootView: View,
        imageView: ImageView,
        textView: TextView,
        layoutId: Int
    ) : super(bindingComponent, rootView, 0) {
        this.layoutId = layoutId
        primaryField = imageView
        mainField = textView
    }

    /**
     * For each layout, mapBindings finds the tagged views by slot, with the count being that
     * layout's number of bound views. The code then clears those views' tags, tags the root and
     * calls invalidateAll so the first executeBindings writes every view. Ids not listed,
     * including 0 and 6, take the four-slot fallback branch.
     */
    constructor(layoutId: Int, rootView: View) : super(null, rootView, 0) {
        this.layoutId = layoutId
        when (layoutId) {
            1 -> {
                // Slot 0 is the card that receives the item's click listener, slot 1 the icon and
                // slot 2 the text.
                mapBindings(null, rootView, 3, null, null).run {
                    primaryField = this[1] as ImageView
                    mainField = this[2] as TextView
                    // invalidateAll below replaces this; -1 only marks everything pending while
                    // the views are wired.
                    dirtyFlags = -1L
                    (primaryField as ImageView).setTag(null)
                    tertiaryField = this[0] as MaterialCardView
                    (tertiaryField as MaterialCardView).setTag(null)
                    (mainField as TextView).setTag(null)
                    setRootTag(rootView)
                    invalidateAll()
                }
            }
            2 -> {
                // Slot 1 is the icon, slot 2 the label and slot 3 the id text. The root constraint
                // layout is only untagged and not kept.
                mapBindings(null, rootView, 4, null, null).run {
                    mainField = this[3] as TextView
                    primaryField = this[1] as ImageView
                    secondaryField = this[2] as TextView
                    dirtyFlags = -1L
                    (mainField as TextView).setTag(null)
                    (primaryField as ImageView).setTag(null)
                    (secondaryField as TextView).setTag(null)
                    (this[0] as ConstraintLayout).setTag(null)
                    setRootTag(rootView)
                    invalidateAll()
                }
            }
            3 -> {
                // Slot 0 is the frame and slot 1 the button that shows the item's label and icon.
                mapBindings(null, rootView, 2, null, null).run {
                    dirtyFlags = -1L
                    mainField = this[0] as FrameLayout
                    (mainField as FrameLayout).setTag(null)
                    secondaryField = this[1] as MaterialButton
                    (secondaryField as MaterialButton).setTag(null)
                    setRootTag(rootView)
                    // Built with this binding as its handler. executeBindings attaches it to the
                    // button whenever bit 2 is set.
                    tertiaryField = ClickListener(this@MultiLayoutItemBinding, 1, 2)
                    invalidateAll()
                }
            }
            4 -> {
                // Slot 1 is the location text, slot 2 the animation and slot 3 the message. The
                // LinearLayout root is only untagged.
                mapBindings(null, rootView, 4, null, null).run {
                    primaryField = this[2] as LottieAnimationView
                    mainField = this[3] as TextView
                    dirtyFlags = -1L
                    (primaryField as LottieAnimationView).setTag(null)
                    (mainField as TextView).setTag(null)
                    (this[0] as LinearLayout).setTag(null)
                    secondaryField = this[1] as TextView
                    (secondaryField as TextView).setTag(null)
                    setRootTag(rootView)
                    invalidateAll()
                }
            }
            5 -> {
                // Slot 0 is the card that takes the click listener and slot 1 the radar image.
                // setVariable later puts the item in mainField.
                mapBindings(null, rootView, 2, null, null).run {
                    primaryField = this[1] as ImageView
                    dirtyFlags = -1L
                    secondaryField = this[0] as MaterialCardView
                    (secondaryField as MaterialCardView).setTag(null)
                    (primaryField as ImageView).setTag(null)
                    setRootTag(rootView)
                    tertiaryField = ClickListener(this@MultiLayoutItemBinding, 1, 2)
                    invalidateAll()
                }
            }
            7 -> {
                // Only the button is kept; the listener and position arrive through setVariable
                // into primaryField and mainField.
                mapBindings(null, rootView, 2, null, null).run {
                    dirtyFlags = -1L
                    (this[0] as ConstraintLayout).setTag(null)
                    secondaryField = this[1] as MaterialButton
                    (secondaryField as MaterialButton).setTag(null)
                    setRootTag(rootView)
                    tertiaryField = ClickListener(this@MultiLayoutItemBinding, 1, 2)
                    invalidateAll()
                }
            }
            8 -> {
                // Slot 0 is the root layout that takes the click listener, slot 1 the icon and
                // slot 2 the label.
                mapBindings(null, rootView, 3, null, null).run {
                    primaryField = this[1] as ShapeableImageView
                    mainField = this[2] as TextView
                    dirtyFlags = -1L
                    (primaryField as ShapeableImageView).setTag(null)
                    (mainField as TextView).setTag(null)
                    secondaryField = this[0] as ConstraintLayout
                    (secondaryField as ConstraintLayout).setTag(null)
                    setRootTag(rootView)
                    tertiaryField = ClickListener(this@MultiLayoutItemBinding, 1, 2)
                    invalidateAll()
                }
            }
            else -> {
                // Three text views in slots 1 to 3. In layout 0 they receive the rating, the
                // installs bucket and the age label, in that order.
                mapBindings(null, rootView, 4, null, null).run {
                    dirtyFlags = -1L
                    (this[0] as LinearLayout).setTag(null)
                    mainField = this[1] as TextView
                    (mainField as TextView).setTag(null)
                    secondaryField = this[2] as TextView
                    (secondaryField as TextView).setTag(null)
                    tertiaryField = this[3] as TextView
                    (tertiaryField as TextView).setTag(null)
                    setRootTag(rootView)
                    invalidateAll()
                }
            }
        }
    }

    /**
     * Builds the layout 6 binding from views supplied by the caller: the image goes to
     * primaryField, the frame to secondaryField and the text to mainField, leaving tertiaryField
     * for the item. Like the first constructor, it neither tags the root nor calls invalidateAll.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        rootView: View,
        imageView: ImageView,
        frameLayout: FrameLayout,
        textView: TextView
    ) : super(bindingComponent, rootView, 0) {
        layoutId = 6
        primaryField = imageView
        secondaryField = frameLayout
        mainField = textView
    }

    /**
     * True while any dirty bit is set. It reads under the same lock that executeBindings uses to
     * take and clear the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces any pending bits, rather than ORing, with the one bit each executeBindings branch
     * treats as a full rebind. For example, layout 3 gets 2, which passes both its and-3 check
     * (text and icon) and its and-2 check (click listener). Layout 7 gets 4, its only binding bit.
     * Layout 8 gets 8, which passes both the 0xC check and the and-8 check.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = when (layoutId) {
                in (0..6) -> {
                    2L
                }
                7 -> {
                    4L
                }
                else -> 8L
            }
        }

        requestRebind()
    }

    /**
     * The constructors pass a local field count of 0, so no observable fields are registered and
     * there is nothing to react to.
     */
    public override fun onFieldChange(localFieldId: Int, other: Any?, fieldId: Int): Boolean = false

    /**
     * Only layouts 3, 5 and 7 react. Layouts 3 and 5 start the bound item's intent from the root's
     * context, and layout 7 hands the tapped view to the listener. A null item or listener makes
     * the tap do nothing, and viewId is never read.
     */
    override fun onClick(viewId: Int, v: View?) {
        when (layoutId) {
            3 -> {
                (primaryField as IntentItem?)?.let { mapWallpaper ->
                    root.context.startActivity(mapWallpaper.intent)
                }
            }
            5 -> {
                (mainField as RadarItem?)?.let { mapWallpaper ->
                    root.context.startActivity(mapWallpaper.intent)
                }
            }
            7 -> {
                // Only the null check matters: a null position throws NullPointerException below
                // before submitSearch runs, and the value itself is not passed on.
                val position = mainField as Int?
                (primaryField as AppsListListener?)?.let { mapWallpaper ->
                    // The position has to be set before the click is handled
                    position!!
                    // v must be non-null here; the listener receives it with a fixed source tag.
                    mapWallpaper.submitSearch(v!!, "all_apps_button")
                }
            }
        }
    }

    // Variable ids: 14 is the listener, 15 the item, 16 the position
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Each layout accepts only its own variable ids and returns false for the rest. Layouts 0
        // to 6 take only the item, cast it to that layout's type (a wrong type throws
        // ClassCastException) and set bit 1.
        when (layoutId) {
            0 -> {
                return if (15 == variableId) {
                    // Layout 0 keeps its item in primaryField because its three text views fill
                    // the other fields.
                    primaryField = variable as ContentItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    // The dirty bit is set before the rebind is requested so the scheduled
                    // executeBindings pass sees it.
                    notifyPropertyChanged(15)
                    requestRebind()
                    true
                } else false
            }
            1 -> {
                return if (15 == variableId) {
                    // Layout 1 keeps its item in secondaryField, beside the card in tertiaryField.
                    secondaryField = variable as EmptyItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    notifyPropertyChanged(15)
                    requestRebind()
                    true
                } else false
            }
            2 -> {
                return if (15 == variableId) {
                    tertiaryField = variable as MruDebugEntry?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    notifyPropertyChanged(15)
                    requestRebind()
                    true
                } else false
            }
            3 -> {
                return if (15 == variableId) {
                    primaryField = variable as IntentItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    notifyPropertyChanged(15)
                    requestRebind()
                    true
                } else false
            }
            4 -> {
                return if (15 == variableId) {
                    tertiaryField = variable as WeatherEmptyItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    notifyPropertyChanged(15)
                    requestRebind()
                    true
                } else false
            }
            5 -> {
                return if (15 == variableId) {
                    // Layout 5 keeps its item in mainField, where onClick also looks for it.
                    mainField = variable as RadarItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    notifyPropertyChanged(15)
                    requestRebind()
                    true
                } else false
            }
            6 -> {
                return if (15 == variableId) {
                    tertiaryField = variable as AllAppsEmptyItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    notifyPropertyChanged(15)
                    requestRebind()
                    true
                } else false
            }
            7 -> {
                if (14 == variableId) {
                    // The listener (bit 1) and position (bit 2) never drive executeBindings for
                    // layout 7, which binds only on bit 4. Both are read only when a tap arrives.
                    primaryField = variable as AppsListListener?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    notifyPropertyChanged(14)
                    requestRebind()
                    return true
                } else if (16 == variableId) {
                    mainField = variable as Int?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    notifyPropertyChanged(16)
                    requestRebind()
                    return true
                }
            }
            else -> {
                // The fallback layouts carry no data: a non-null listener or item throws
                // ClassCastException, so only null gets through. The item's bit 4 still makes
                // executeBindings clear the icon and label.
                if (14 == variableId) {
                    if (variable != null) throw ClassCastException()
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    notifyPropertyChanged(14)
                    requestRebind()
                    return true
                } else if (16 == variableId) {
                    // Cast only for its type check; the position is not stored.
                    variable as Int?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    notifyPropertyChanged(16)
                    requestRebind()
                    return true
                } else if (15 == variableId) {
                    if (variable != null) throw ClassCastException()
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    notifyPropertyChanged(15)
                    requestRebind()
                    return true
                }
            }
        }
        // Reached when layout 7 or a fallback layout receives an id it does not handle.
        return false
    }

    /**
     * Each branch takes and clears dirtyFlags under the lock first. A setVariable that lands
     * mid-pass therefore sets its bit afresh and schedules another pass instead of being lost.
     * Values are computed only when the checked bits are set, and with no item the views receive
     * null or 0, which clears them.
     */
    public override fun executeBindings() {
        when (layoutId) {
            0 -> {
                val dirty: Long
                synchronized(this) {
                    dirty = dirtyFlags
                    dirtyFlags = 0L
                }
                // The item lives in primaryField; the three text views are in the other fields.
                val entity = primaryField as ContentItem?
                val changed = dirty and 3L
                val appId = if (changed != 0L && entity != null) {
                    // The rating is shown to one decimal with US formatting, so 3.94 gives 3.9
                    // with a dot on any device locale.
                    String.format(Locale.US, "%.1f", entity.content.rating.toFloat())
                } else null

                val laps = if (changed != 0L && entity != null) {
                    // Strips thousands separators and one trailing plus, so 1,000,000+ becomes
                    // 1000000. Any other leftover character makes toLong throw
                    // NumberFormatException.
                    val installs = entity.content.installsText.replace(",", "").removeSuffix("+")
                    val installsValue = installs.toLong()
                    // Rounds down to the nearest step of 1 or 5 times a power of ten. For example,
                    // 1000000 gives 1M+ and 7300 gives 5K+. Anything below 5, including 0, gives
                    // 1+.
                    when {
                        installsValue >= 10_000_000_000L -> "10B+"
                        installsValue >= 5_000_000_000L -> "5B+"
                        installsValue >= 1_000_000_000L -> "1B+"
                        installsValue >= 500_000_000L -> "500M+"
                        installsValue >= 100_000_000L -> "100M+"
                        installsValue >= 50_000_000L -> "50M+"
                        installsValue >= 10_000_000L -> "10M+"
                        installsValue >= 5_000_000L -> "5M+"
                        installsValue >= 1_000_000L -> "1M+"
                        installsValue >= 500_000L -> "500K+"
                        installsValue >= 100_000L -> "100K+"
                        installsValue >= 50_000L -> "50K+"
                        installsValue >= 10_000L -> "10K+"
                        installsValue >= 5_000L -> "5K+"
                        installsValue >= 1_000L -> "1K+"
                        installsValue >= 500L -> "500+"
                        installsValue >= 100L -> "100+"
                        installsValue >= 50L -> "50+"
                        installsValue >= 10L -> "10+"
                        installsValue >= 5L -> "5+"
                        else -> "1+"
                    }
                } else null

                val adultOnly = if (changed != 0L && entity != null) {
                    // Only these exact strings map to short age labels; any other value, including
                    // a different case, shows NR.
                    when (entity.content.contentRating) {
                        "Adults only 18+" -> "18+"
                        "Mature 17+" -> "17+"
                        "Everyone 10+" -> "10+"
                        "Teen" -> "13+"
                        "Everyone" -> "1+"
                        else -> "NR"
                    }
                } else null

                // All three texts are written together, so a null item clears all of them.
                if (changed != 0L) {
                    TextViewBindingAdapter.setText(mainField as TextView, appId)
                    TextViewBindingAdapter.setText(secondaryField as TextView, laps)
                    TextViewBindingAdapter.setText(tertiaryField as TextView, adultOnly)
                }
            }
            1 -> {
                val dirty: Long
                synchronized(this) {
                    dirty = this.dirtyFlags
                    this.dirtyFlags = 0L
                }
                // Layout 1 keeps its item in secondaryField.
                val emptyItem = this.secondaryField as EmptyItem?
                val changed = dirty and 3L
                val str: String?
                val clickListener: View.OnClickListener?
                val iconRes: Int
                if (changed != 0L && emptyItem != null) {
                    str = emptyItem.text
                    clickListener = emptyItem.onClickListener
                    // The item's id is the icon's resource, passed through bindSrc; it is 0 when
                    // there is no item.
                    iconRes = emptyItem.id
                } else {
                    str = null
                    iconRes = 0
                    clickListener = null
                }
                // The card's listener comes from the item, so binding a null item also removes any
                // earlier listener.
                if (changed != 0L) {
                    ImageViewBindingAdapters.bindSrc(primaryField as ImageView, iconRes)
                    (tertiaryField as MaterialCardView).setOnClickListener(clickListener)
                    TextViewBindingAdapter.setText(mainField as TextView, str)
                }
            }
            2 -> {
                run {
                    val dirty: Long
                    synchronized(this) {
                        dirty = this.dirtyFlags
                        this.dirtyFlags = 0L
                    }
                    // Layout 2 keeps its item in tertiaryField; its model supplies the label, a
                    // timestamp and a bitmap.
                    val entry = this.tertiaryField as MruDebugEntry?
                    val changed = dirty and 3L
                    var label: String? = null
                    var id = 0L
                    var icon: Bitmap? = null
                    val idText: String?
                    if (changed != 0L) {
                        val uiModel = entry?.uiModel
                        if (uiModel != null) {
                            label = uiModel.label
                            id = uiModel.ts
                            icon = uiModel.drawable
                        }
                        // With no entry or no model, id stays 0, so the id text shows 0 rather
                        // than being cleared, while the label and icon are cleared.
                        idText = "" + id
                    } else {
                        idText = null
                    }
                    if (changed != 0L) {
                        TextViewBindingAdapter.setText(mainField as TextView, idText)
                        easy.launcher.databinding.ImageViewBindingAdapters.bindImageBitmap(
                            primaryField as ImageView,
                            icon
                        )
                        TextViewBindingAdapter.setText(secondaryField as TextView, label)
                    }
                }
            }
            3 -> {
                val dirty: Long
                synchronized(this) {
                    dirty = this.dirtyFlags
                    this.dirtyFlags = 0L
                }
                // Layout 3 keeps its item in primaryField.
                val intentItem = this.primaryField as IntentItem?
                val changed = dirty and 3L
                val drawable: Drawable?
                val label: String?
                if (changed != 0L && intentItem != null) {
                    // index and typeId are resource ids, resolved against the root's context: a
                    // drawable for the button's icon and a string for its text.
                    drawable = ContextCompat.getDrawable(this.root.context, intentItem.index)
                    label = this.root.context.getString(intentItem.typeId)
                } else {
                    drawable = null
                    label = null
                }
                // Here bit 2 comes only from invalidateAll, so the listener is attached on the
                // first pass and after each invalidateAll, not when the item changes.
                if ((dirty and 2L) != 0L) {
                    (secondaryField as MaterialButton).setOnClickListener(
                        this.tertiaryField as ClickListener
                    )
                }
                if (changed != 0L) {
                    // The button is itself the text view written to; with no item, its text and
                    // icon are cleared.
                    TextViewBindingAdapter.setText(secondaryField as MaterialButton, label)
                    (secondaryField as MaterialButton).icon = drawable
                }
            }
            4 -> {
                val dirty: Long
                synchronized(this) {
                    dirty = this.dirtyFlags
                    this.dirtyFlags = 0L
                }
                // Layout 4 keeps its item in tertiaryField.
                val weatherEmpty = this.tertiaryField as WeatherEmptyItem?
                val changed = dirty and 3L
                // The same fixed animation asset is used whenever an item is present; the item
                // supplies only the location and the message.
                val str = if (changed != 0L && weatherEmpty != null) {
                    "weather/not-available.json"
                } else null
                val zipCode = if (changed != 0L && weatherEmpty != null) {
                    weatherEmpty.location.formatLocation()
                } else null
                val tryAgain = if (changed != 0L && weatherEmpty != null) {
                    // The item's position is a string resource id for the message.
                    this.root.context.getString(weatherEmpty.position)
                } else null

                if (changed != 0L) {
                    // With no item, the animation is stopped and its image removed instead of
                    // binding a file name.
                    if (str != null) {
                        LottieBindingAdapters.bindLottieFileName(
                            primaryField as LottieAnimationView, str
                        )
                    } else {
                        (primaryField as LottieAnimationView).cancelAnimation()
                        (primaryField as LottieAnimationView).setImageDrawable(null)
                    }
                    TextViewBindingAdapter.setText(
                        mainField as TextView,
                        tryAgain
                    )
                    TextViewBindingAdapter.setText(
                        secondaryField as TextView,
                        zipCode
                    )
                }
            }
            5 -> {
                run {
                    val dirty: Long
                    synchronized(this) {
                        dirty = this.dirtyFlags
                        this.dirtyFlags = 0L
                    }
                    // Layout 5 keeps its item in mainField.
                    val radarItem = this.mainField as RadarItem?
                    val changed = dirty and 3L
                    // Chooses one of two fixed images by night mode at bind time. A later theme
                    // change shows only on the next pass with bit 1 or 2 set.
                    val radarUrl = if (changed != 0L && radarItem != null) {
                        if (ToastUtils.isNightMode(this.root.context)) {
                            "https://static.example/radar-global-dark.png"
                        } else {
                            "https://static.example/radar-global-streets.png"
                        }
                    } else null
                    // As in layout 3, the card gets its listener only on passes started by
                    // invalidateAll.
                    if ((dirty and 2L) != 0L) {
                        (secondaryField as MaterialCardView).setOnClickListener(
                            this.tertiaryField as ClickListener
                        )
                    }
                    if (changed != 0L) {
                        // Receives null when no item is bound, along with the two zeros as given.
                        easy.launcher.databinding.ImageViewBindingAdapters.bindRemoteUri(
                            primaryField as ImageView,
                            radarUrl,
                            0,
                            0
                        )
                    }
                }
            }
            6 -> {
                val dirty: Long
                synchronized(this) {
                    dirty = this.dirtyFlags
                    this.dirtyFlags = 0L
                }
                // Layout 6 keeps its item in tertiaryField.
                val allAppsEmpty = this.tertiaryField as AllAppsEmptyItem?
                val changed = dirty and 3L
                val txt: Int
                val imageDrawable: Drawable?
                if (changed != 0L) {
                    // Both are resource ids: the item's index is the message and its count the
                    // icon, in the order that the drawer's loader builds it (HourlyWeatherCollector
                    // kind 17). The image is resolved again on each pass where either bit is set.
                    val drawable: Int
                    if (allAppsEmpty != null) {
                        txt = allAppsEmpty.index
                        drawable = allAppsEmpty.count
                    } else {
                        txt = 0
                        drawable = 0
                    }
                    // A 0 resource means no image and is not passed to getDrawable.
                    imageDrawable = if (drawable != 0) root.context.getDrawable(drawable) else null
                } else {
                    txt = 0
                    imageDrawable = null
                }

                if (changed != 0L) {
                    (primaryField as ImageView).setImageDrawable(imageDrawable)
                    // setText(Int) resolves a string resource; a 0 id clears the text instead.
                    if (txt != 0) (mainField as TextView).setText(txt) else (mainField as TextView).text = null
                }
            }
            // Layout 7 binds no data. Only bit 4, from invalidateAll, attaches the button's
            // listener, and the listener and position bits are cleared without effect.
            7 -> {
                val dirty: Long
                synchronized(this) {
                    dirty = dirtyFlags
                    dirtyFlags = 0L
                }
                if ((4L and dirty) != 0L) {
                    (secondaryField as MaterialButton).setOnClickListener(tertiaryField as ClickListener)
                }
            }
            else -> {
                // Layout 8 shows no data. Bit 4 (an item, which is always null) or bit 8
                // (invalidateAll) clears the icon and label, and bit 8 alone attaches the click
                // listener to the root layout.
                val dirty: Long
                synchronized(this) {
                    dirty = dirtyFlags
                    dirtyFlags = 0L
                }
                if ((0xCL and dirty) != 0L) {
                    easy.launcher.databinding.ImageViewBindingAdapters.bindImageBitmap(
                        primaryField as ShapeableImageView,
                        null
                    )
                    TextViewBindingAdapter.setText(mainField as TextView, null)
                }
                if ((dirty and 8L) != 0L) {
                    (secondaryField as ConstraintLayout).setOnClickListener(tertiaryField as ClickListener)
                }
            }
        }
    }

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    public override fun setRootTag(view: View) {
        super.setRootTag(view)
    }
}
