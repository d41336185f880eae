/*
 * Concrete binding for the container layout that pushes no values into views. Its dirty flag only
 * records whether a rebind was requested, and executeBindings simply clears it. setVariable
 * accepts two variable ids but keeps only the listener.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.adapter.listeners.ItemEventListener;
import app.adapter.listeners.TrendingSearchesItem;
import easy.launcher.R;

public final class ContainerBinding extends ContainerBaseBinding {
    public static final SparseIntArray sViewIndexMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIndexMap = sparseIntArray;
        // Places the container's view id at slot 1 of the array that mapBindings fills.
        sparseIntArray.put(R.id.container, 1);
    }

    public ContainerBinding(DataBindingComponent bindingComponent, View view, LinearLayout container) {
        super(bindingComponent, view, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 4 is the full-invalidate bit. executeBindings reads no bits, so this only
            // keeps hasPendingBindings true until the next pass clears it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 14 stores the listener. Id 15 casts to TrendingSearchesItem, so a wrong type still
        // throws ClassCastException, and then returns true without keeping the item. Any other id
        // returns false.
        if (14 == i) {
            viewModel = (ItemEventListener) obj;
        } else if (15 != i) {
            return false;
        } else {
            TrendingSearchesItem trendingSearchesItem = (TrendingSearchesItem) obj;
        }
        return true;
    }

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
