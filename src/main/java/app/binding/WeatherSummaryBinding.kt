/*
 * Shows the current weather of one location on the views of a shared offer-style base binding. It
 * shows the description, upcoming precipitation, an animation, the temperature, the location and
 * the unit letter. setVariable stores the weather item in the base's mSelectedIndex slot and
 * requests a rebind. executeBindings takes and clears the dirty bits under a lock, derives every
 * text from the item and writes them all in one step. Dirty flags start at 0, so nothing is drawn
 * until setVariable or invalidateAll runs.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import app.ui.binding.OfferBaseBinding
import app.util3.cleanWhitespace
import app.weather.WeatherLocations
import com.airbnb.lottie.LottieAnimationView
import com.ralvolia.api.weather.model.Units
import androidx.databinding.adapters.TextViewBindingAdapter
import easy.launcher.R
import easy.launcher.SpokenEmojiIds
import easy.launcher.databinding.LottieBindingAdapters
import easy.launcher.weather.CurrentWeatherItem2
import geo.formatLocation
import kotlin.math.roundToInt

/**
 * All constructor arguments go unchanged to the base class, which owns the view fields that are
 * written below.
 */
class WeatherSummaryBinding(
    bindingComponent: androidx.databinding.DataBindingComponent?, view: View,
    titleText: TextView, ratingText: TextView,
    animationView: LottieAnimationView, priceText: TextView,
    imageSource: TextView, featuredImage: TextView
) : OfferBaseBinding(
    bindingComponent, view, titleText, ratingText, animationView, priceText,
    imageSource, featuredImage
) {
    @JvmField
    var dirtyFlags: Long = 0

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        // The shared base holds the location and units views in mItem and mCallbacks (the app's
        // mapper reads them there), so the item is kept in its third slot, mSelectedIndex.
        val offerItem: CurrentWeatherItem2? = mSelectedIndex as CurrentWeatherItem2?
        val k = dirty and 3
        var precipitationText: String? = null;
        var description: String? = null;
        var location: String? = null;
        var unitsText: String? = null;
        var animationPath: String? = null;
        var temperature: String? = null;

        // The texts are derived only when something is dirty and an item is set.
        if (k != 0L && offerItem != null) {

            val context = root.getContext()
            // First upcoming minute with precipitation
            val precipitation = offerItem.oneCall.minutely.find { minutely ->
                compareValues(minutely.precipitation, 0.0) > 0 &&
                    compareValues(minutely.dt?.let { it * 1000 }, System.currentTimeMillis()) > 0
            }
            // Minutes until rain count down from now to the first minutely slot with rain; when dt
            // is whole seconds, a slot 150 s ahead gives 2, and one 45 s ahead gives 0, which
            // shows an empty string.
            precipitationText = if (precipitation != null) {
                val min = (precipitation.dt!! - System.currentTimeMillis() / 1000) / 60
                if (min > 0) context.getString(SpokenEmojiIds.precipitation_expected, min)
                else ""
            } else {
                context.getString(SpokenEmojiIds.precipitation_not_expected)
            }
            // Only the first weather condition is used; a missing description shows as an empty
            // string.
            description = (offerItem.oneCall.current)!!.weather.firstOrNull()?.description?.let { cleanWhitespace(it) } ?: ""
            location = offerItem.entity.formatLocation();
            // Units other than METRIC or IMPERIAL show no unit letter.
            unitsText = if (offerItem.units == Units.METRIC) "C" else if (offerItem.units == Units.IMPERIAL) "F" else ""

            animationPath = WeatherLocations.getWeatherAnimationPath(context, offerItem.oneCall.current!!.weather.firstOrNull()?.id, offerItem.oneCall.current!!.weather.firstOrNull()?.icon)
            // Rounded to the nearest degree, so 21.6 shows "22"; a missing temperature shows "-".
            temperature = (offerItem.oneCall.current)!!.temp?.roundToInt()?.toString() ?: "-"
        };

        // The location and unit views are the base's mItem and mCallbacks slots, as the comment
        // above explains.
        if (k != 0L) {
            TextViewBindingAdapter.setText(titleText, description);
            TextViewBindingAdapter.setText(ratingText, precipitationText);
            LottieBindingAdapters.bindLottieFileName(animationView as LottieAnimationView, animationPath!!);
            TextViewBindingAdapter.setText(priceText, temperature);
            TextViewBindingAdapter.setText(mItem as TextView, location);
            TextViewBindingAdapter.setText(mCallbacks as TextView, unitsText);
        }
    }

    /**
     * Any remaining bit means a pass is still owed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces pending bits with 2, which still passes the dirty-and-3 check in
            // executeBindings.
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(i: Int, o: Any?, i2: Int): Boolean {
        return false
    }

    override fun setVariable(i: Int, o: Any?): Boolean {
        // Only variable id 15 is accepted, and it must be a CurrentWeatherItem2 or null.
        if (15 == i) {
            mSelectedIndex = o as CurrentWeatherItem2?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(15)
            super.requestRebind()
            return true
        }
        return false
    }

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    public override fun setRootTag(view: View) {
        super.setRootTag(view)
    }

    companion object {
        @JvmField
        val DEGREE_VIEW_INDEX = SparseIntArray()

        init {
            DEGREE_VIEW_INDEX.put(R.id.degree, 7)
        }
    }
}
