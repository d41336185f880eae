package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * The views and variables that the carousel offer card's binding (OfferCardBindingImpl) keeps in
 * its base. The sponsored post's and the weather widget's bindings extend the same class; their
 * members are not written yet.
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

    public WeatherBaseBinding(Object bindingComponent, View root, View ctaButton, TextView descriptionView, View featuredImageView, TextView ratingView, TextView appNameView) {
        super(bindingComponent, root, 0);
        this.ctaButton = ctaButton;
        this.descriptionView = descriptionView;
        this.featuredImageView = featuredImageView;
        this.ratingView = ratingView;
        this.appNameView = appNameView;
    }
}
