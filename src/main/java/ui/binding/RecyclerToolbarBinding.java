/*
 * Abstract base exposing a recycler view, a toolbar and an adapter variable; subclasses decide how
 * setting the adapter reaches the recycler.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;


    // variables
    public androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;

    public RecyclerToolbarBinding(DataBindingComponent _bindingComponent, View _root,
                                     androidx.recyclerview.widget.RecyclerView recyclerView, MaterialToolbar toolbar) {
        // Zero observed local fields: changes inside the adapter never trigger a rebind through
        // this class.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    /**
     * Subclasses store the value in mAdapter and arrange the rebind; the base itself never reads
     * that field.
     */
    public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);
}
