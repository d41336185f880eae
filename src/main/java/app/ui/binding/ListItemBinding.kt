/*
 * One binding class serves four item layouts, chosen by the variant passed in at construction. The
 * generic container, handler, target, item, listener and position slots are reused for different
 * views or values depending on the layout. setVariable stores the layout's inputs in those slots
 * and sets dirty bits. executeBindings drains the bits and, per variant, loads a remote image, a
 * card drawable, hourly weather text and animation, or a letter drawable. onClick turns a click
 * into opening an image viewer, calling the card menu callback or showing the section picker.
 * Because a slot's type changes with the variant, a slot must only be read with the cast its own
 * variant's branch uses.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.graphics.drawable.shapes.RectShape
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.handlers.ClickHandler
import app.allapps.AllAppsSectionItem
import app.allapps.AppsListListener
import app.adapter.listeners.ActionCardFullBleedItem
import app.adapter.listeners.ItemMenuListener
import app.binding.listeners.ClickListener
import callback.OnItemClickListener
import callback.ClickCallback
import com.airbnb.lottie.LottieAnimationView
import com.ralvolia.core.theme.ThemeAttrs
import com.ralvolia.core.ui.databinding.ImageViewBindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import androidx.core.content.ContextCompat
import cpaitems.ItemCallbacks
import app.cpa.items.HeroImageItem
import easy.launcher.cpa.ui.EetCpaOfferActivity
import easy.launcher.databinding.LottieBindingAdapters
import easy.launcher.weather.HourlyItem
import app.util3.cleanWhitespace
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import java.util.Date
import kotlin.math.roundToInt
import textdrawable.LetterDrawable
import app.weather.WeatherLocations

/**
 * Binding shared by several item layouts; [variant] selects the layout:
 * 0 offer image, 1 action card, 2 weather forecast, 3 apps list section.
 */
class ListItemBinding : ViewDataBinding, OnItemClickListener, ClickCallback, ClickHandler {

    /**
     * Fixed at construction, it is the value that invalidateAll, hasPendingBindings, setVariable,
     * executeBindings and onClick switch on.
     */
    var variant: Int
    /**
     * In variants 0, 1 and 3, bits 1, 2 and 4 are listener, position and item, and 8 is a full
     * rebind. In variant 2, bit 1 is the HourlyItem and bit 2 the full rebind.
     */
    var dirtyFlags: Long = 0L
    /**
     * In variant 2 these slots hold views: target the description, item the Lottie view, listener
     * the pop text, position the temperature, container the time, handler the HourlyItem. In 0, 1
     * and 3, container is the root, handler the ClickListener, and item, listener and position
     * hold the bound variables.
     */
    var container: View? = null
    var handler: Any? = null
    /**
     * The one view every variant binds: the image in variants 0, 1 and 3, and the description text
     * in variant 2.
     */
    val target: View
    var item: Any? = null
    var listener: Any? = null
    var position: Any? = null

    /**
     * This constructor sets only variant and target. No container or click listener is created and
     * dirtyFlags stays 0, so nothing binds until setVariable or invalidateAll is called.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        target: ImageView,
        variant: Int
    ) : super(bindingComponent, view, 0) {
        this.variant = variant
        this.target = target
    }

    /**
     * The number of views mapBindings collects follows the layout: six for the weather row, two
     * (root and image) for each of the others.
     */
    constructor(variant: Int, view: View) : this(
        variant, view,
        ViewDataBinding.mapBindings(
            null, view,
            when (variant) {
                1 -> {
                    2
                }
                2 -> {
                    6
                }
                3 -> {
                    2
                }
                else -> {
                    2
                }
            },
            null, null
        )
    )

    private constructor(variant: Int, view: View, bindings: Array<Any?>) : super(null, view, 0) {
        this.variant = variant

        // The else branch builds variant 0 and any other value outside 1 to 3, using a FrameLayout
        // root.
        when (variant) {
            1 -> {
                val image = bindings[1] as ImageView
                target = image
                dirtyFlags = -1L
                image.tag = null
                val card = bindings[0] as MaterialCardView
                container = card
                card.tag = null
                setRootTag(view)
                // listeners
                handler = ClickListener(this, 1, 1)
                invalidateAll()
            }
            2 -> {
                // The view order in bindings matches the weather layout: index 0 root, 1
                // animation, 2 time, 3 description, 4 pop, 5 temperature.
                val descriptionView = bindings[3] as TextView
                val animationView = bindings[1] as LottieAnimationView
                val popView = bindings[4] as TextView
                val tempView = bindings[5] as TextView
                val timeView = bindings[2] as TextView
                this.variant = 2
                target = descriptionView
                item = animationView
                listener = popView
                position = tempView
                container = timeView

                // As in the other branches, all bits are set until invalidateAll below narrows
                // them to this variant's full-rebind bit.
                dirtyFlags = -1L
                descriptionView.tag = null
                animationView.tag = null
                (bindings[0] as ConstraintLayout).tag = null
                popView.tag = null
                tempView.tag = null
                timeView.tag = null
                setRootTag(view)
                // Variant 2 creates no ClickListener, so handler stays free to hold the HourlyItem
                // later.
                invalidateAll()
            }
            3 -> {
                val image = bindings[1] as ShapeableImageView
                target = image
                dirtyFlags = -1L
                image.tag = null
                val layout = bindings[0] as ConstraintLayout
                container = layout
                layout.tag = null
                setRootTag(view)

                // listeners
                handler = ClickListener(this, 1, 2)
                invalidateAll()
            }
            else -> {
                val image = bindings[1] as ShapeableImageView
                target = image
                dirtyFlags = -1L
                image.tag = null
                val frame = bindings[0] as FrameLayout
                container = frame
                frame.tag = null
                setRootTag(view)
                // listeners
                handler = ClickListener(this, 1, 0)
                invalidateAll()
            }
        }
    }

    /**
     * Variant 2 uses bit 2 as its full-rebind bit because bit 1 is the HourlyItem. The others use
     * 8, the bit that also attaches the click listener.
     */
    override fun invalidateAll() {
        when (variant) {
            1 -> {
                synchronized(this) {
                    dirtyFlags = 8L
                }
            }
            2 -> {
                synchronized(this) {
                    dirtyFlags = 2L
                }
            }
            3 -> {
                synchronized(this) {
                    dirtyFlags = 8L
                }
            }
            else -> {
                synchronized(this) {
                    dirtyFlags = 8L
                }
            }
        }
        requestRebind()
    }

    /**
     * Each branch performs the same test: any remaining bit means a bind is still owed.
     */
    override fun hasPendingBindings(): Boolean {
        when (variant) {
            1 -> {
                synchronized(this) {
                    if (dirtyFlags != 0L) {
                        return true
                    }
                }
                return false
            }
            2 -> {
                synchronized(this) {
                    if (dirtyFlags != 0L) {
                        return true
                    }
                }
                return false
            }
            3 -> {
                synchronized(this) {
                    if (dirtyFlags != 0L) {
                        return true
                    }
                }
                return false
            }
            else -> {
                synchronized(this) {
                    if (dirtyFlags != 0L) {
                        return true
                    }
                }
                return false
            }
        }
    }

    /**
     * The accepted ids and the slot types depend on the variant. A value of the wrong type for
     * that variant fails at the cast. Unknown ids return false and leave the flags unchanged.
     */
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var handled = true

        when (variant) {
            1 -> {
                if (14 == variableId) {
                    listener = variable as ItemMenuListener?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    notifyPropertyChanged(14)
                    requestRebind()
                } else if (16 == variableId) {
                    position = variable as Int?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    notifyPropertyChanged(16)
                    requestRebind()
                } else if (15 == variableId) {
                    item = variable as ActionCardFullBleedItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    notifyPropertyChanged(15)
                    requestRebind()
                } else {
                    handled = false
                }
                return handled
            }
            2 -> {
                if (15 == variableId) {
                    // Only id 15 is accepted here, and it goes into handler, since position,
                    // listener and item already hold views in this layout.
                    handler = variable as HourlyItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    notifyPropertyChanged(15)
                    requestRebind()
                } else {
                    handled = false
                }
                return handled
            }
            3 -> {
                if (14 == variableId) {
                    listener = variable as AppsListListener?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    notifyPropertyChanged(14)
                    requestRebind()
                } else if (16 == variableId) {
                    position = variable as Int?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    notifyPropertyChanged(16)
                    requestRebind()
                } else if (15 == variableId) {
                    item = variable as AllAppsSectionItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    notifyPropertyChanged(15)
                    requestRebind()
                } else {
                    handled = false
                }
                return handled
            }
            else -> {
                if (14 == variableId) {
                    listener = variable as ItemCallbacks?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    notifyPropertyChanged(14)
                    requestRebind()
                } else if (16 == variableId) {
                    position = variable as Int?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    notifyPropertyChanged(16)
                    requestRebind()
                } else if (15 == variableId) {
                    item = variable as HeroImageItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    notifyPropertyChanged(15)
                    requestRebind()
                } else {
                    handled = false
                }
                return handled
            }
        }
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Each branch first swaps dirtyFlags to 0 under the lock, then reads its slots with the casts
     * of its own variant.
     */
    public override fun executeBindings() {
        when (variant) {
            0 -> {
                val flags = synchronized(this) {
                    val pending = dirtyFlags
                    dirtyFlags = 0L
                    pending
                }
                val imageItem = item as HeroImageItem?
                val itemChanged = 0xcL and flags
                val url = if (itemChanged != 0L && imageItem != null) imageItem.url else null
                if ((flags and 8L) != 0L) {
                    (target as ShapeableImageView).setOnClickListener(handler as ClickListener?)
                }
                if (itemChanged != 0L) {
                    // With a null item the url is null, so the image is rebound with no source.
                    ImageViewBindingAdapters.bindRemoteUri(target as ShapeableImageView, url, null, false, false, null)
                }
            }
            1 -> {
                val flags = synchronized(this) {
                    val pending = dirtyFlags
                    dirtyFlags = 0L
                    pending
                }
                val cardItem = item as ActionCardFullBleedItem?
                val itemChanged = 0xcL and flags
                val drawable: Drawable?
                if (itemChanged != 0L && cardItem != null) {
                    // cardId is used as a drawable resource id, resolved against the root view's
                    // context.
                    drawable = ContextCompat.getDrawable(root.context, cardItem.cardId)
                } else {
                    drawable = null
                }
                if (itemChanged != 0L) {
                    (target as ImageView).setImageDrawable(drawable)
                }
                // Variant 1 puts its click listener on the card itself, not on the image.
                if ((flags and 8L) != 0L) {
                    (container as MaterialCardView).setOnClickListener(handler as ClickListener?)
                }
            }
            2 -> {
                var flags = synchronized(this) {
                    val pending = dirtyFlags
                    dirtyFlags = 0L
                    pending
                }
                // Covers bit 1 (new HourlyItem) and bit 2 (invalidateAll).
                val weatherItem = handler as HourlyItem?
                val weatherChanged = flags and 3L
                var description: String?
                val lottieFileName: String?
                val popVisibility: Int
                val timeText: String?
                val popText: String?
                val descriptionText: String?
                val tempText: String?
                if (weatherChanged != 0L) {
                    if (weatherItem != null) {
                        val temp = weatherItem.hourly.temp
                        val roundedTemp: String? = if (temp != null) {
                            temp.roundToInt().toString()
                        } else {
                            null
                        }
                        tempText = String.format("%s\u00b0", roundedTemp ?: "-")
                        var pop: Number? = weatherItem.hourly.pop
                        if (pop != null) {
                            // A probability of 0, a negative value or NaN counts as absent, which
                            // hides the pop text below.
                            if (!(pop.toDouble() > 0.0)) {
                                pop = null
                            }
                            if (pop != null) {
                                // A fraction scaled to percent: pop 0.35 becomes 35 and is shown
                                // as "35%".
                                val roundedPop: String? = (pop.toDouble() * 100.0).roundToInt().toString()
                                popText = String.format("%s%%", roundedPop ?: "-")
                            } else {
                                popText = null
                            }
                        } else {
                            popText = null
                        }
                        // dt is in seconds and Date needs milliseconds, hence the factor of 1000.
                        // A null dt throws here.
                        val dt = weatherItem.hourly.dt!!
                        timeText = weatherItem.hourFormat.format(Date(1000 * dt))
                        val weather = weatherItem.hourly.weather.firstOrNull()
                        // The raw description feeds the content description, and the shown text
                        // goes through toDisplayText. Both become "" when the forecast has no
                        // weather entry, but stay null when the HourlyItem is null.
                        description = weather?.description
                        if (description == null) {
                            description = ""
                        }
                        val iconWeather = weatherItem.hourly.weather.firstOrNull()
                        // The animation path is chosen from the first weather entry's id and icon,
                        // both of which may be null.
                        lottieFileName = WeatherLocations.getWeatherAnimationPath(
                            root.context,
                            iconWeather?.id,
                            iconWeather?.icon
                        )
                        val textWeather = weatherItem.hourly.weather.firstOrNull()
                        val weatherDescription = textWeather?.description
                        val displayText = if (weatherDescription != null) {
                            cleanWhitespace(weatherDescription)
                        } else {
                            null
                        }
                        // A missing description shows an empty string instead of leaving the old
                        // text in place.
                        descriptionText = displayText ?: ""
                    } else {
                        timeText = null
                        popText = null
                        description = null
                        lottieFileName = null
                        descriptionText = null
                        tempText = null
                    }
                    val popHidden = popText == null
                    if (weatherChanged != 0L) {
                        flags = flags or (if (!popHidden) 4L else 8L)
                    }
                    // Pop text is hidden with GONE, not INVISIBLE, so it takes no space when there
                    // is no precipitation.
                    popVisibility = if (popHidden) View.GONE else View.VISIBLE
                } else {
                    popText = null
                    tempText = null
                    timeText = null
                    descriptionText = null
                    description = null
                    lottieFileName = null
                    // These values are never applied: when weatherChanged is 0, the test on bits 1
                    // and 2 below also fails.
                    popVisibility = View.VISIBLE
                }

                if ((flags and 3L) != 0L) {
                    TextViewBindingAdapter.setText(target as TextView, descriptionText)
                    // The animation is set only for a non-null path, so clearing the item leaves
                    // the previous animation in the view.
                    if (lottieFileName != null) LottieBindingAdapters.bindLottieFileName(item as LottieAnimationView, lottieFileName)
                    TextViewBindingAdapter.setText(listener as TextView, popText)
                    (listener as TextView).visibility = popVisibility
                    TextViewBindingAdapter.setText(position as TextView, tempText)
                    TextViewBindingAdapter.setText(container as TextView, timeText)
                    // Content description is set from the raw description, not the cleaned display
                    // text.
                    if (ViewDataBinding.getBuildSdkInt() >= 4) {
                        (item as LottieAnimationView).contentDescription = description
                    }
                }
            }
            else -> {
                // This branch handles variant 3 and any value other than 0, 1 and 2.
                val flags = synchronized(this) {
                    val pending = dirtyFlags
                    dirtyFlags = 0L
                    pending
                }
                val section = item as AllAppsSectionItem?
                val itemChanged = 0xcL and flags
                val letterDrawable: LetterDrawable?
                if (itemChanged != 0L && section != null) {
                    val context = root.context
                    // The drawable shows the section title as text colored with the theme's
                    // on-surface-variant color over a surface-variant background.
                    val builder = LetterDrawable.builder()
                    val attrs = ThemeAttrs
                    builder.textColor = attrs.getColorOnSurfaceVariant(context)
                    builder.isRound = true
                    val colorSurfaceVariant = attrs.getColorSurfaceVariant(context)
                    val title = section.section
                    builder.shapeDrawable = RectShape()
                    builder.bgColor = colorSurfaceVariant
                    builder.title = title
                    // LetterDrawable is built from the finished builder, so every builder field
                    // must be set before this line.
                    letterDrawable = LetterDrawable(builder)
                } else {
                    letterDrawable = null
                }
                if (itemChanged != 0L) {
                    (target as ShapeableImageView).setImageDrawable(letterDrawable)
                }
                // Variant 3 attaches its listener to the ConstraintLayout root rather than to the
                // letter image.
                if ((flags and 8L) != 0L) {
                    (container as ConstraintLayout).setOnClickListener(handler as ClickListener?)
                }
            }
        }
    }

    /**
     * sourceId is not read. The variant alone decides what a click does, and each branch does
     * nothing while its listener slot is null.
     */
    override fun onClick(
        sourceId: Int,
        view: View
    ) {
        when (variant) {
            0 -> {
                val offerListener = listener as ItemCallbacks?
                val imageItem = item as HeroImageItem?
                if (offerListener != null && imageItem != null) {
                    // The listener for this variant must be an EetCpaOfferActivity, or the cast
                    // throws. The viewer is stored on that activity.
                    val activity = offerListener as EetCpaOfferActivity
                    val url = imageItem.url
                    // The viewer is opened with a single image, the item's url.
                    val images = listOf(url)
                    // The viewer's loader puts each image's url into its view (com.braze.location.c_2
                    // kind 28, which exists nowhere: a guess, as the page's image rows load theirs).
                    val imageLoader = ImageLoader<String> { imageView, image -> ImageViewBindingAdapters.bindRemoteUri(imageView, image, null, false, false, null) }
                    // The library's public builder, which the lines below inline.
                    activity.imageViewer = StfalconImageViewer.Builder(activity, images, imageLoader)
                        .allowZooming(true)
                        .withTransitionFrom(view as? ImageView)
                        .show()
                    /* Left out: StfalconImageViewer's own Builder.show() as R8 inlined it here (its
                       BuilderData, ImageViewerDialog and library_name string, internal to the library);
                       the public builder above runs the library's copy.
                    import imageviewer.ViewerBuilderData
                    import imageviewerlib.R as ViewerR
                    val imageLoader = com.braze.location.c_2(activity, 28)
                    val builderData = ViewerBuilderData(images, imageLoader)
                    builderData.zoomingAllowed = true
                    // A source view that is not an ImageView gives a null transition view.
                    builderData.transitionView = view as? ImageView
                    val viewerHolder = androidx.work.impl.model.f_2(2, false)
                    val dialog = com.stfalcon.imageviewer.viewer.dialog.b_2(activity, builderData)
                    viewerHolder.b = dialog
                    if (!images.isEmpty()) {
                        dialog.c = true
                        dialog.a.show()
                    } else {
                        Log.w(
                            activity.getString(ViewerR.string.library_name),
                            "Images list cannot be empty! Viewer ignored."
                        )
                    }
                    // The holder is stored on the activity whether or not the viewer was shown.
                    activity.imageViewer = viewerHolder
                    */
                }
            }
            // This branch runs only once listener is set, and position must then also be set
            // through setVariable, because the !! below throws when it is null.
            1 -> {
                val cardListener = listener as ItemMenuListener?
                val cardPosition = position as Int?
                val cardItem = item as ActionCardFullBleedItem?
                if (cardListener != null) {
                    cardListener.onItemMenuAction(view, cardItem, cardPosition!!)
                }
            }
            else -> {
                // Reached by variant 3 clicks. Variant 2 creates no ClickListener, so it has no
                // click path into this method.
                val appsListener = listener as AppsListListener?
                val section = item as AllAppsSectionItem?
                if (appsListener != null && section != null) {
                    // The picker is given the clicked view and the section's title.
                    appsListener.showSectionPicker(view, section.section)
                }
            }
        }
    }
}
