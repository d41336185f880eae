package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon view and a text view plus their nullable resource ids. Subclasses implement the
 * setters to mark dirty bits and rebind.
 */
public abstract class IconTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;
    /**
     * Null is allowed for both ids and is handed to the binding adapters.
     */
    public Integer textRes;
    public Integer iconRes;

    public IconTextBaseBinding(final DataBindingComponent component, final View root,
            final ImageView icon, final TextView text) {
        super( component, root, 0);
        this.icon = icon;
        this.text = text;
    }
    public abstract void setTextRes(@Nullable Integer textRes);

    public abstract void setIconRes(@Nullable Integer iconRes);
}
