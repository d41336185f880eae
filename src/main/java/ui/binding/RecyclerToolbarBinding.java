package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.B_2;
import androidx.databinding.h_2;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for a layout with a recycler and a toolbar. Subclasses store the adapter in mAdapter and
 * schedule the rebind.
 */
public abstract class RecyclerToolbarBinding extends B_2 {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;


    // variables
    public androidx.recyclerview.widget.c0_2 mAdapter;

    public RecyclerToolbarBinding(h_2 _bindingComponent, View _root,
                                     androidx.recyclerview.widget.RecyclerView recyclerView, MaterialToolbar toolbar) {
        // Zero local fields means nothing observable is registered.
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setAdapter(@Nullable androidx.recyclerview.widget.c0_2 adapter);
}
