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
 * Same shape as ProgressListBinding, but the adapter field is named adapter rather than mAdapter.
 */
public abstract class ProgressListLayoutBinding extends ViewDataBinding {

    public final CircularProgressIndicator progressBar;

    public final RecyclerView recyclerView;

    public c0_2 adapter;

    public final MaterialToolbar toolbar;

    public ProgressListLayoutBinding(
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
