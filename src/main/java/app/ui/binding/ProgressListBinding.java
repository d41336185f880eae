/*
 * Holds a list view and its progress bar, with the adapter kept as the binding's one variable;
 * subclasses decide how setting the adapter reaches the list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {

    /**
     * Zero matches the count passed to the base constructor, so no observable fields are tracked.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RecyclerView.Adapter<?> adapter;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public ProgressListBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setAdapter(RecyclerView.Adapter<?> adapter);

}
