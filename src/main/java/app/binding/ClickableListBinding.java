package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c0_2;

/**
 * Base holding a container and a list. Subclasses set and bind the adapter and click listener
 * variables.
 */
public abstract class ClickableListBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public c0_2 mAdapter;

    public View.OnClickListener mClickListener;

    public ClickableListBinding(
            DataBindingComponent component,
            View root,
            LinearLayout container,
            RecyclerView recyclerView
    ) {
        // Declares zero observable local fields.
        super(root, 0, component);

        this.container = container;
        this.recyclerView = recyclerView;
    }
}
