/*
 * Abstract holder for a list screen with a circular progress indicator, a RecyclerView and a
 * toolbar, plus the adapter variable. Subclasses implement setAdapter to store the adapter and
 * schedule a rebind. The base passes a local field count of 0, so there are no observable fields
 * to track.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressListBinding extends ViewDataBinding {

    public final CircularProgressIndicator progressBar;

    public final RecyclerView recyclerView;

    public RecyclerView.Adapter mAdapter;

    public final MaterialToolbar toolbar;

    public ProgressListBinding(
            DataBindingComponent component,
            View root,
            CircularProgressIndicator progressBar,
            RecyclerView recyclerView,
            MaterialToolbar toolbar
    ) {
        super(component, root, 0);

        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);
}
