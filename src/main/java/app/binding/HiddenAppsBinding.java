/*
 * Abstract holder for the hidden apps screen: its empty view, floating button, list and toolbar,
 * plus two variables, the list adapter and the owning activity. The subclass shown implements each
 * setter to store the value, mark a dirty bit, notify observers and request a rebind. The base
 * passes a local field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import easy.launcher.allapps.hiddenapps.HiddenAppsActivity;

public abstract class HiddenAppsBinding extends ViewDataBinding {

    public final LinearLayout emptyView;

    public final ExtendedFloatingActionButton fab;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    /**
     * Read by the subclass during executeBindings; assign it through setAdapter so that a rebind
     * is scheduled.
     */
    public RecyclerView.Adapter mAdapter;

    /**
     * Read by the subclass's onClick at click time, not during binding.
     */
    public HiddenAppsActivity mActivity;

    public HiddenAppsBinding(
            DataBindingComponent component,
            View root,
            LinearLayout emptyView,
            ExtendedFloatingActionButton fab,
            RecyclerView recyclerView,
            MaterialToolbar toolbar
    ) {
        super(component, root, 0);

        this.emptyView = emptyView;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable HiddenAppsActivity activity);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);
}
