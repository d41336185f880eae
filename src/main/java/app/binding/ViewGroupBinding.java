package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.c0_2;

/**
 * Base holding a container view and an adapter field. Nothing here attaches the adapter to the
 * container.
 */
public abstract class ViewGroupBinding extends ViewDataBinding {

    public final ViewGroup container;

    public c0_2 adapter;

    public ViewGroupBinding(DataBindingComponent component,
                     View root,
                     ViewGroup container
    ) {
        super(root, 0, component);

        this.container = container;
    }
}
