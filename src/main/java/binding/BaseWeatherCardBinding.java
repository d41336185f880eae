package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout feature_search2_item_action_card_weather: the weather icon, description
 * and temperature views, and the item, listener and position variables (ui.binding.WeatherCardBinding
 * binds them).
 */
public abstract class BaseWeatherCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final View temperatureView;

    @Nullable
    public Object item;

    @Nullable
    public Object listener;

    @Nullable
    public Object position;

    public BaseWeatherCardBinding(Object bindingComponent, View root, ImageView iconView,
                                  TextView descriptionView, View temperatureView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.temperatureView = temperatureView;
    }
}
