/*
 * Abstract base for a binding with an icon ImageView and a TextView, plus nullable resource ids
 * textRes and iconRes that subclasses apply through the abstract setters. The static inflate uses
 * the widget_empty layout and the default DataBindingComponent. It returns the binding that
 * inflateInternal builds for that layout, typed as this base class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;
    public Integer textRes;
    public Integer iconRes;

    public IconTextBaseBinding(final DataBindingComponent component, final View root,
            final ImageView icon, final TextView text) {
        super( component, root, 0);
        this.icon = icon;
        this.text = text;
    }

    /** Inflates widget_empty into root; the merged layout binds once attached. */
    @NonNull
    public static IconTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, easy.launcher.LayoutRes.widget_empty, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * IconTextBinding implements both setters by storing the id, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setTextRes(@Nullable Integer textRes);

    public abstract void setIconRes(@Nullable Integer iconRes);
}
