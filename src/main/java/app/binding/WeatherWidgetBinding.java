/*
 * Wires the weather widget's clock, calendar, events, location and weather views to an
 * ActivityStartListener and shows a location string. The constructor maps fourteen slots, passes
 * slots 1 to 6 to WeatherBaseBinding and creates four ClickListener objects that call back into
 * onClick. setVariable handles id 13, the listener, with bit 0x1 and id 18, the location text,
 * with bit 0x2, while invalidateAll sets 0x4. executeBindings attaches the click listeners only on
 * 0x4 and updates the location text and its visibility on 0x2 or 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.WeatherBaseBinding;
import app.binding.handlers.ClickHandler;
import app.binding.listeners.ClickListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import easy.launcher.ActivityStartListener;

/**
 * Binds the clock, calendar, events and weather views. Clicks come back through
 * onClick (ClickHandler) with source ids 1 to 4.
 */
public final class WeatherWidgetBinding extends WeatherBaseBinding implements ClickHandler {

    /**
     * Slots 7 to 13 are matched by view id; slots 0 to 6 are not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final ClickListener calendarClickListener;
    public final ClickListener clockClickListener;
    public final ClickListener eventsClickListener;
    public final ClickListener weatherClickListener;


    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(easy.launcher.IdRes.time_hour, 7);
        viewIds.put(easy.launcher.IdRes.time_ampm, 8);
        viewIds.put(easy.launcher.IdRes.weather_location, 9);
        viewIds.put(easy.launcher.IdRes.weather_conditions, 10);
        viewIds.put(easy.launcher.IdRes.weather_temperature, 11);
        viewIds.put(easy.launcher.IdRes.weather_feels_like, 12);
        viewIds.put(easy.launcher.IdRes.weather_icon, 13);
    }


    public WeatherWidgetBinding(final View[] views) {
        // Fourteen slots: the views passed to WeatherBaseBinding are cast in turn to TextClock,
        // TextClock, TextView, MaterialCardView, MaterialCardView and MaterialTextView.
        this(views, mapBindings( null, views, 14, null, viewIds));
    }

    private WeatherWidgetBinding(final View[] views, Object[] bindings) {
        super(null, views[0], (TextClock) bindings[1], (TextClock) bindings[2]
            , (TextView) bindings[3], (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[6], (MaterialTextView) bindings[5]);

        final TextClock calendar = (TextClock) bindings[1];
        


        ((TextClock) this.calendar).setTag( null);
        ((TextClock) this.events).setTag( null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag( null);
        this.weatherLocation.setTag( null);
        ((MaterialCardView) this.locationCard).setTag( null);
        ((MaterialCardView) this.weatherConditions).setTag( null);
        ((MaterialTextView) this.weatherContainer).setTag( null);
        // The roots are tagged with this binding only after the inner views' tags have been reset.
        setRootTag(views);
        // listeners
        this.calendarClickListener = new ClickListener( this,  2, 2);
        // Source ids follow the views these listeners go to in executeBindings: 1 for the root
        // layout, 2 the calendar, 3 the events view and 4 the weather container.
        this.eventsClickListener = new ClickListener( this,  3, 2);
        this.clockClickListener = new ClickListener( this,  1, 2);
        this.weatherClickListener = new ClickListener( this,  4, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 means a listener change, 0x2 a location change and 0x4 a full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(final int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            // executeBindings does not test the 0x1 bit set here. onClick reads this field at
            // click time, so a new listener takes effect on the next click without a rebind.
            this.activityStartListener = (ActivityStartListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged( 13);
            super.requestRebind();
        }
        else if (18 == variableId) {
            // Bit 0x2 makes the next executeBindings rewrite the location text and its visibility.
            this.location = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged( 18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public final void onClick(final int sourceId , final View callbackArg_0) {
        // Each case reads activityStartListener again, so a click made while it is null does
        // nothing. Ids outside 1 to 4 match no case.
        switch(sourceId) {
            case 1: {
                final ActivityStartListener activityStartListener = (ActivityStartListener) this.activityStartListener;
                if (activityStartListener != null) {
                    activityStartListener.onStartClockActivity(callbackArg_0);
                }
                break;
            }
            case 2: {
                final ActivityStartListener activityStartListener = (ActivityStartListener) this.activityStartListener;
                if (activityStartListener != null) {
                    activityStartListener.onStartCalendarActivity(callbackArg_0);
                }
                break;
            }
            case 3: {
                final ActivityStartListener activityStartListener = (ActivityStartListener) this.activityStartListener;
                if (activityStartListener != null) {
                    activityStartListener.onStartCalendarActivity(callbackArg_0);
                }
                break;
            }
            case 4: {
                final ActivityStartListener activityStartListener = (ActivityStartListener) this.activityStartListener;
                if (activityStartListener != null) {
                    activityStartListener.onStartWeatherDetailsActivity(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String location = (String) this.location;
        // The 0x6 mask selects the location bit and the full-rebind bit. With neither bit set,
        // locationVisibility stays 0, View.VISIBLE, and the view is left untouched.
        final long locationFlags = dirtyFlags & 0x6L;
        int locationVisibility = 0;

        if (locationFlags != 0) {
            final int locationJavaLangObjectNull = ((location) != (null)) ? 1 : 0;
            if (locationFlags != 0) {
                if (locationJavaLangObjectNull != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: a null location gives INVISIBLE, so the view keeps its space in the layout
            // but is not drawn. A non-null string keeps it visible.
            if (locationJavaLangObjectNull == 0) {
                locationVisibility = View.INVISIBLE;
            }
        }
        // Listeners are attached only on a full rebind. They do not need replacing, because
        // onClick looks up the current ActivityStartListener when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {

                ((TextClock) this.calendar).setOnClickListener( calendarClickListener);
                ((TextClock) this.events).setOnClickListener( eventsClickListener);
                this.mboundView0.setOnClickListener( clockClickListener);
                ((MaterialTextView) this.weatherContainer).setOnClickListener( weatherClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null location is also passed to setText, and the view is then hidden by the
            // visibility set on the next line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.weatherLocation, location);
            this.weatherLocation.setVisibility(locationVisibility);
        }
    }
}
