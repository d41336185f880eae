/*
 * Binds an air-pollution item onto a layout that has five level cards and a set of pollutant text
 * views, and shows a level dialog when a card is tapped. setVariable stores the item and marks it
 * dirty, and invalidateAll marks the whole binding dirty. Each then asks for a rebind.
 * executeBindings reads and clears those dirty bits under a lock, then writes the texts and card
 * states. It attaches the card listeners only on a full invalidation. Clicks come back through
 * onClick with the card's number, and nothing happens until an item has been set.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.handlers.ClickHandler
import app.ui.binding.ViewDataBindingBase
import app.binding.listeners.ClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import easy.launcher.R
import easy.launcher.weather.AirPollutionItem
import kotlin.ranges.IntRange

/**
 * The 28-slot view array is read by position: slots 7 to 14 go straight to the base class, which
 * exposes them as the pollutant text fields used below, and slots 0 to 6 are picked up in init.
 */
class AirQualityBinding private constructor(view: View, os: Array<Any?>) :
    ViewDataBindingBase(
        null, view, os[7] as TextView,
        os[11] as TextView, os[8] as TextView,
        os[12] as TextView, os[9] as TextView,
        os[14] as TextView, os[10] as TextView,
        os[13] as TextView
    ), ClickHandler {
    @JvmField
    var dirtyFlags: Long = -1
    @JvmField
    val card1: MaterialCardView
    @JvmField
    val card2: MaterialCardView
    @JvmField
    val card3: MaterialCardView
    @JvmField
    val card4: MaterialCardView
    @JvmField
    val card5: MaterialCardView
    @JvmField
    val aqiTitle: TextView
    @JvmField
    val listenerCard2: ClickListener
    @JvmField
    val listenerCard4: ClickListener
    @JvmField
    val listenerCard3: ClickListener
    @JvmField
    val listenerCard5: ClickListener
    @JvmField
    val listenerCard1: ClickListener

    init {
        coText.setTag(null)

        (os[0] as LinearLayout).setTag(null)

        card1 = os[1] as MaterialCardView
        card1.setTag(null)

        card2 = os[2] as MaterialCardView
        card2.setTag(null)

        card3 = os[3] as MaterialCardView
        card3.setTag(null)

        card4 = os[4] as MaterialCardView
        card4.setTag(null)

        card5 = os[5] as MaterialCardView
        card5.setTag(null)

        aqiTitle = os[6] as TextView
        aqiTitle.setTag(null)

        nh3Text.setTag(null)
        noText.setTag(null)
        no2Text.setTag(null)
        (o3Text as TextView).setTag(null)
        (pm10Text as TextView).setTag(null)
        (pm25Text as TextView).setTag(null)
        (so2Text as TextView).setTag(null)

        setRootTag(view)

        // Each card's listener is built with that card's number, 1 to 5, which is the value
        // onClick switches on.
        listenerCard2 = ClickListener(this, 2, 2)
        listenerCard4 = ClickListener(this, 4, 2)
        listenerCard3 = ClickListener(this, 3, 2)
        listenerCard5 = ClickListener(this, 5, 2)
        listenerCard1 = ClickListener(this, 1, 2)

        // This must run after every field is assigned, because the first executeBindings uses all
        // the cards and listeners.
        invalidateAll()
    }

    /**
     * mapBindings collects 28 slots from the inflated view, using AQI_VIEW_INDEX to place the
     * views that are found by id.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 28, null, AQI_VIEW_INDEX))

    /**
     * Tapping card i opens the dialog for level i, for example card 3 gives showAqiDialog(context,
     * 3); a tap before any item is set does nothing.
     */
    override fun onClick(i: Int, view: View?) {
        when (i) {
            1 -> {
                if (item != null) AirPollutionItem.showAqiDialog(root.context, 1)
            }
            2 -> {
                if (item != null) AirPollutionItem.showAqiDialog(root.context, 2)
            }
            3 -> {
                if (item != null) AirPollutionItem.showAqiDialog(root.context, 3)
            }
            4 -> {
                if (item != null) AirPollutionItem.showAqiDialog(root.context, 4)
            }
            5 -> {
                if (item != null) AirPollutionItem.showAqiDialog(root.context, 5)
            }
        }
    }

    override fun executeBindings() {
        val dirty: Long
        var aqi: Int? = null
        val string: String?
        val co: String?
        val no: String?
        val no2: String?
        val o3: String?
        val so2: String?
        val pm25: String?
        val pm10: String?
        val nh3: String?
        val isAqi1: Boolean
        val isAqi2: Boolean
        val isAqi3: Boolean
        val isAqi4: Boolean
        val isAqi5: Boolean
        // Taking and clearing the flags together means a setVariable that arrives during this pass
        // sets a bit again and gets its own rebind instead of being lost.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val binding = item
        // Either dirty bit refreshes the texts, so a plain invalidation also redraws the current
        // item.
        val k2: Long = dirty and 3
        if (k2 != 0L) {
            if (binding != null) {
                aqi = binding.aqi
                val context = root.context
                val range = IntRange(1, 5)
                val index = binding.aqi
                // The title is looked up by resource name, so an aqi of 3 reads the string
                // "aqi_3_title"; a null or out-of-range aqi such as 0 or 6 shows "-".
                string = if (index != null && range.contains(index)) {
                    context.getString(context.getResources().getIdentifier("aqi_" + index + "_title", "string", context.getPackageName()))
                } else {
                    "-"
                }
                pm25 = binding.pm25
                no2 = binding.nitrogenDioxide
                co = binding.carbonMonoxide
                pm10 = binding.pm10
                no = binding.nitrogenMonoxide
                nh3 = binding.ammonia
                so2 = binding.sulphurDioxide
                o3 = binding.ozone
            } else {
                // With no item, every text is set to null, which clears the views rather than
                // leaving old values.
                string = null
                co = null
                no = null
                no2 = null
                o3 = null
                so2 = null
                pm25 = null
                pm10 = null
                nh3 = null
            }
            // All five flags compare one value against different numbers, so at most one card
            // becomes checkable.
            val safeUnbox: Int = safeUnbox(aqi)
            isAqi1 = safeUnbox == 1
            isAqi2 = safeUnbox == 2
            isAqi3 = safeUnbox == 3
            isAqi4 = safeUnbox == 4
            isAqi5 = safeUnbox == 5
        } else {
            string = null
            co = null
            no = null
            no2 = null
            o3 = null
            so2 = null
            pm25 = null
            pm10 = null
            nh3 = null
            isAqi1 = false
            isAqi2 = false
            isAqi3 = false
            isAqi4 = false
            isAqi5 = false
        }

        if (k2 != 0L) {
            TextViewBindingAdapter.setText(coText, co);
            card1.setCheckable(isAqi1);
            card2.setCheckable(isAqi2);
            card3.setCheckable(isAqi3);
            card4.setCheckable(isAqi4);
            card5.setCheckable(isAqi5);
            TextViewBindingAdapter.setText(aqiTitle, string);
            TextViewBindingAdapter.setText(nh3Text, nh3);
            TextViewBindingAdapter.setText(noText, no);
            TextViewBindingAdapter.setText(no2Text, no2);
            TextViewBindingAdapter.setText(o3Text as TextView, o3);
            TextViewBindingAdapter.setText(pm10Text as TextView, pm10);
            TextViewBindingAdapter.setText(pm25Text as TextView, pm25);
            TextViewBindingAdapter.setText(so2Text as TextView, so2);
        }
        // Listeners are attached only on a full invalidation (bit 2), because a new item does not
        // change them.
        if ((dirty and 2) != 0L) {
            card1.setOnClickListener(listenerCard1);
            card2.setOnClickListener(listenerCard2);
            card3.setOnClickListener(listenerCard3);
            card4.setOnClickListener(listenerCard4);
            card5.setOnClickListener(listenerCard5);
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any remaining bit means a pass is still owed.
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than adding to them; bit 2 already covers the text
            // refresh that bit 1 would trigger.
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(i: Int, o: Any?, i2: Int): Boolean {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false
    }

    override fun setVariable(i: Int, o: Any?): Boolean {
        when {
            // Only variable id 15 is accepted, and it must be an AirPollutionItem or null,
            // otherwise the cast throws; other ids return false.
            15 == i -> {
                item = o as AirPollutionItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                notifyPropertyChanged(15)
                super.requestRebind()
                return true
            }
            else -> return false
        }
    }

    companion object {
        /**
         * Maps the level-card and unit view ids to slots 15 to 27 of the 28-slot array that the
         * secondary constructor passes to mapBindings.
         */
        @JvmField
        val AQI_VIEW_INDEX: SparseIntArray = SparseIntArray()

        init {
            AQI_VIEW_INDEX.put(R.id.aqi_1, 15)
            AQI_VIEW_INDEX.put(R.id.aqi_2, 16)
            AQI_VIEW_INDEX.put(R.id.aqi_3, 17)
            AQI_VIEW_INDEX.put(R.id.aqi_4, 18)
            AQI_VIEW_INDEX.put(R.id.aqi_5, 19)
            AQI_VIEW_INDEX.put(R.id.co_unit, 20)
            AQI_VIEW_INDEX.put(R.id.no_unit, 21)
            AQI_VIEW_INDEX.put(R.id.o3_unit, 22)
            AQI_VIEW_INDEX.put(R.id.pm25_unit, 23)
            AQI_VIEW_INDEX.put(R.id.nh3_unit, 24)
            AQI_VIEW_INDEX.put(R.id.no2_unit, 25)
            AQI_VIEW_INDEX.put(R.id.so2_unit, 26)
            AQI_VIEW_INDEX.put(R.id.pm10_unit, 27)
        }
    }
}
