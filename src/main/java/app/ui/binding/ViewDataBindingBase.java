/*
 * Holds the views of two different layouts in one base class: eight pollutant text views plus the
 * bound air pollution item, and the offer card's six views plus three untyped variables. Each
 * constructor fills one group and sets the other group's final fields to null, so a subclass built
 * through one constructor finds null in every view of the other group. Both constructors pass a
 * local field count of 0 to ViewDataBinding, so this base registers no observable fields of its
 * own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import easy.launcher.weather.AirPollutionItem;

/**
 * The base binding of activity_weather_main_air_quality: its eight pollutant readings (the
 * constructor takes them in name order) and the bound air pollution item; R8 merged the explore
 * page's large offer card (OfferCardBinding) into it too, with its own constructor.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    public final TextView coText;
    public final TextView nh3Text;
    public final TextView noText;
    public final TextView no2Text;
    public final TextView o3Text;
    public final TextView pm10Text;
    public final TextView pm25Text;
    public final TextView so2Text;

    /**
     * Not set by either constructor; it stays null until a subclass or caller assigns it.
     */
    public AirPollutionItem item;

    /** The explore page's large offer card (OfferCardBinding): its views and variables. */
    public final View ctaButton;
    public final TextView descriptionText;
    public final View iconImage;
    public final View featuredImageView;
    public final TextView ratingText;
    public final TextView titleText;
    /**
     * These three variables start null and are typed Object, so a reader must cast them to
     * whatever the layout binds.
     */
    public Object mCallbacks;
    public Object mSelectedIndex;
    public Object mItem;

    protected ViewDataBindingBase(DataBindingComponent bindingComponent, View root, TextView coText,
            TextView nh3Text, TextView noText, TextView no2Text, TextView o3Text, TextView pm10Text,
            TextView pm25Text, TextView so2Text) {
        // The 0 is the count of observable local fields the binding tracks.
        super(bindingComponent, root, 0);
        this.coText = coText;
        this.nh3Text = nh3Text;
        this.noText = noText;
        this.no2Text = no2Text;
        this.o3Text = o3Text;
        this.pm10Text = pm10Text;
        this.pm25Text = pm25Text;
        this.so2Text = so2Text;
        // Final fields must each be assigned once in every constructor, so the offer card's views
        // are nulled here; code reading them must first know which constructor built the binding.
        this.ctaButton = null;
        this.descriptionText = null;
        this.iconImage = null;
        this.featuredImageView = null;
        this.ratingText = null;
        this.titleText = null;
    }

    protected ViewDataBindingBase(DataBindingComponent bindingComponent, View root, View ctaButton,
            TextView descriptionText, View iconImage, View featuredImageView, TextView ratingText,
            TextView titleText) {
        super(bindingComponent, root, 0);
        // The mirror of the other constructor: the pollutant views are nulled, and item keeps its
        // default null as well.
        this.coText = null;
        this.nh3Text = null;
        this.noText = null;
        this.no2Text = null;
        this.o3Text = null;
        this.pm10Text = null;
        this.pm25Text = null;
        this.so2Text = null;
        this.ctaButton = ctaButton;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.featuredImageView = featuredImageView;
        this.ratingText = ratingText;
        this.titleText = titleText;
    }
}
