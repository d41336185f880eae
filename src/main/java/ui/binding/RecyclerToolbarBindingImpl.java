/*
 * Puts an adapter on the recycler view of the toolbar layout. setAdapter records it in mAdapter
 * and flags bit 0x1, invalidateAll flags bit 0x2, and either bit makes executeBindings hand
 * mAdapter to the recycler. The constructor neither invalidates nor tags the root, so the code
 * that builds it must do both before any pass runs.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;

public final class RecyclerToolbarBindingImpl extends RecyclerToolbarBinding {


    /**
     * Pairs the toolbar's view id with index 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 2);
    }

    /**
     * Zero until the first setAdapter or invalidateAll.
     */
    public long mDirtyFlags;

    public RecyclerToolbarBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(bindingComponent, root, recyclerView, toolbar);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once per pass after the flags were taken, so a later setAdapter raises its bit
        // again and gets its own pass.
        androidx.recyclerview.widget.RecyclerView.Adapter variableAdapter = mAdapter;
        long dirtyFlagsOrMask = 0x3L;

        // Mask 0x3 covers both bits; a null mAdapter leaves the recycler with no adapter.
        if ((dirtyFlags & dirtyFlagsOrMask) != 0) {
                    recyclerView.setAdapter(variableAdapter);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        switch (variableId) {
        case 3 :
            // Routes id 3 through setAdapter so both paths flag and notify alike; a wrong type
            // throws ClassCastException.
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
            return true;
        default:
            // nothing to do
    }
        return false;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are notified before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
