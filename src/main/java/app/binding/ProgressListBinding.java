package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c0_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Base for a toolbar, progress indicator and list. Only the adapter is a bindable variable.
 */
public abstract class ProgressListBinding extends ViewDataBinding {

    public final CircularProgressIndicator progressBar;

    public final RecyclerView recyclerView;

    public c0_2 mAdapter;

    public final MaterialToolbar toolbar;

    public ProgressListBinding(
            DataBindingComponent component,
            View root,
            CircularProgressIndicator progressBar,
            RecyclerView recyclerView,
            MaterialToolbar toolbar
    ) {
        super(root, 0, component);

        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the adapter and schedule a rebind.
     */
    public abstract void setAdapter(@Nullable c0_2 adapter);
}
