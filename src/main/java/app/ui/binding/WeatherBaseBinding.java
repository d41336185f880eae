/*
 * Gives three unrelated layouts one base class: an offer card, a home clock widget and a sponsored
 * post row. Each public constructor fills only its own group of five or six views and hands over
 * to the private constructor, which assigns all sixteen final view fields, so the other two groups
 * are always null. The Object-typed variables of all three groups are assigned by no constructor
 * and start null, so any of them may still be null when read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views and variables that the carousel offer card's binding (OfferCardBindingImpl) keeps in
 * its base, those of the home clock widget's binding (WeatherWidgetBinding) and those of the
 * sponsored post row's binding (ui.binding.SponsoredPostBinding).
 */
public abstract class WeatherBaseBinding extends androidx.databinding.ViewDataBinding {
    public final View ctaButton;
    public final TextView descriptionView;
    public final View featuredImageView;
    public final TextView ratingView;
    public final View appNameView;
    /**
     * Typed Object, so whoever reads these casts them to the type the layout binds.
     */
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
    /** The sponsored post row's headline, image, publisher icon, affiliate and ad label. */
    public final TextView weatherTitle;
    public final View postImage;
    public final View postIcon;
    public final TextView tempLabel;
    public final View adLabel;
    public Object item;
    public Object actionsListener;

    /**
     * The app name arrives as a TextView but is stored in a field typed View.
     */
    public WeatherBaseBinding(Object bindingComponent, View root, View ctaButton, TextView descriptionView, View featuredImageView, TextView ratingView, TextView appNameView) {
        // Fills the first five view slots, then passes eleven nulls for the widget's six and the
        // post row's five.
        this(bindingComponent, root, ctaButton, descriptionView, featuredImageView, ratingView, appNameView, null, null, null, null, null, null, null, null, null, null, null);
    }

    public WeatherBaseBinding(Object bindingComponent, View root, View calendar, View events, TextView weatherLocation, View locationCard, View weatherConditions, View weatherContainer) {
        // Five nulls for the offer card, the widget's six views, then five nulls for the post row:
        // 5 + 6 + 5 = 16 view slots.
        this(bindingComponent, root, null, null, null, null, null, calendar, events, weatherLocation, locationCard, weatherConditions, weatherContainer, null, null, null, null, null);
    }

    /**
     * The post image and publisher icon arrive as ShapeableImageView but are kept in View fields,
     * so callers cast them back to reach that type's methods.
     */
    public WeatherBaseBinding(Object bindingComponent, View root, TextView weatherTitle, ShapeableImageView postImage, ShapeableImageView postIcon, TextView tempLabel, TextView adLabel) {
        // Eleven nulls (five offer card views, six widget views) before the post row's five views.
        this(bindingComponent, root, null, null, null, null, null, null, null, null, null, null, null, weatherTitle, postImage, postIcon, tempLabel, adLabel);
    }

    /**
     * The single place all sixteen view fields are assigned; every public constructor ends here.
     */
    private WeatherBaseBinding(Object bindingComponent, View root, View ctaButton, TextView descriptionView, View featuredImageView, TextView ratingView, View appNameView,
            View calendar, View events, TextView weatherLocation, View locationCard, View weatherConditions, View weatherContainer,
            TextView weatherTitle, View postImage, View postIcon, TextView tempLabel, View adLabel) {
        super(bindingComponent, root, 0);
        this.ctaButton = ctaButton;
        this.descriptionView = descriptionView;
        this.featuredImageView = featuredImageView;
        this.ratingView = ratingView;
        this.appNameView = appNameView;
        this.calendar = calendar;
        this.events = events;
        this.weatherLocation = weatherLocation;
        this.locationCard = locationCard;
        this.weatherConditions = weatherConditions;
        this.weatherContainer = weatherContainer;
        this.weatherTitle = weatherTitle;
        this.postImage = postImage;
        this.postIcon = postIcon;
        this.tempLabel = tempLabel;
        this.adLabel = adLabel;
    }
}
