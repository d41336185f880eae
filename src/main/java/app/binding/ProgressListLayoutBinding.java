/*
 * Abstract holder for a list screen with a circular progress indicator, a RecyclerView and a
 * toolbar, plus a public adapter field and an abstract setAdapter for subclasses to implement. It
 * matches ProgressListBinding except that the adapter field is named adapter. The base constructor
 * receives a local field count of 0.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressListLayoutBinding extends ViewDataBinding {

    public final CircularProgressIndicator progressBar;

    public final RecyclerView recyclerView;

    public RecyclerView.Adapter adapter;

    public final MaterialToolbar toolbar;

    public ProgressListLayoutBinding(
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
