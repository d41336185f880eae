/*
 * Holds the two views of a clickable list layout, a LinearLayout container and a RecyclerView,
 * along with the adapter and click listener that a subclass reads when it applies bindings. The
 * constructor passes a local field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickableListBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public RecyclerView.Adapter mAdapter;

    public View.OnClickListener mClickListener;

    public ClickableListBinding(
            DataBindingComponent component,
            View root,
            LinearLayout container,
            RecyclerView recyclerView
    ) {
        super(component, root, 0);

        this.container = container;
        this.recyclerView = recyclerView;
    }
}
