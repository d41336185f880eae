/*
 * Abstract base holding a layout's container ViewGroup and a public adapter field for subclasses.
 * It passes a local field count of 0 to ViewDataBinding, and nothing here schedules a rebind when
 * the adapter field is assigned.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewGroupBinding extends ViewDataBinding {

    public final ViewGroup container;

    public RecyclerView.Adapter adapter;

    public ViewGroupBinding(DataBindingComponent component,
                     View root,
                     ViewGroup container
    ) {
        super(component, root, 0);

        this.container = container;
    }
}
