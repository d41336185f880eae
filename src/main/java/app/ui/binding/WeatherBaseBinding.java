package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * The views and variables that the carousel offer card's binding (OfferCardBindingImpl) keeps in
 * its base, and those of the home clock widget's binding (WeatherWidgetBinding). The sponsored
 * post's binding extends the same class; its members are not written yet.
 */
public abstract class WeatherBaseBinding extends androidx.databinding.ViewDataBinding {
    public final View ctaButton;
    public final TextView descriptionView;
    public final View featuredImageView;
    public final TextView ratingView;
    public final View appNameView;
    public Object offerItem;
    public Object offerClickListener;
    public Object position;
    /** The home clock widget's (WeatherWidgetBinding) date and events clocks, location and weather views. */
    public final View calendar;
    public final View events;
    public final TextView weatherLocation;
    public final View locationCard;
    public final View weatherConditions;
    public final View weatherContainer;
    public Object activityStartListener;
    public Object location;

    public WeatherBaseBinding(Object bindingComponent, View root, View ctaButton, TextView descriptionView, View featuredImageView, TextView ratingView, TextView appNameView) {
        super(bindingComponent, root, 0);
        this.ctaButton = ctaButton;
        this.descriptionView = descriptionView;
        this.featuredImageView = featuredImageView;
        this.ratingView = ratingView;
        this.appNameView = appNameView;
        this.calendar = null;
        this.events = null;
        this.weatherLocation = null;
        this.locationCard = null;
        this.weatherConditions = null;
        this.weatherContainer = null;
    }

    public WeatherBaseBinding(Object bindingComponent, View root, View calendar, View events, TextView weatherLocation, View locationCard, View weatherConditions, View weatherContainer) {
        super(bindingComponent, root, 0);
        this.ctaButton = null;
        this.descriptionView = null;
        this.featuredImageView = null;
        this.ratingView = null;
        this.appNameView = null;
        this.calendar = calendar;
        this.events = events;
        this.weatherLocation = weatherLocation;
        this.locationCard = locationCard;
        this.weatherConditions = weatherConditions;
        this.weatherContainer = weatherContainer;
    }
}
