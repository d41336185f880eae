/*
 * Declares the views of a panel with a list and a progress bar, keeping the adapter as its one
 * bound variable. setAdapter is left abstract, so the concrete binding controls dirty marking and
 * rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListPanelBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Null until setAdapter runs.
     */
    public RecyclerView.Adapter<?> adapter;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public ProgressListPanelBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setAdapter(RecyclerView.Adapter<?> adapter);

}
