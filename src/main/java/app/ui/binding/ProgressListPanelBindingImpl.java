/*
 * Builds the panel binding from its root view and keeps the list's adapter in step with the
 * adapter variable. Either setVariable with id 3 or setAdapter stores the adapter and marks bit
 * 0x1. The next executeBindings passes the adapter to the list if bit 0x1 or 0x2 is set. The
 * progress bar is only mapped and is never changed by binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.resources15.MenuIds;

public final class ProgressListPanelBindingImpl extends ProgressListPanelBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The progress bar is the one view found by id; it lands in slot 2.
        sViewsWithIds.put(MenuIds.progress_bar, 2);
    }
    public final FrameLayout mboundView0;

    public ProgressListPanelBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ProgressListPanelBindingImpl(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Example: with no adapter set, the first pass triggered here gives the list a null
        // adapter.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the adapter variable
        if (3 == variableId) {
            setAdapter((RecyclerView.Adapter<?>) variable);
        }
        else {
            // Ids other than 3 return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAdapter(RecyclerView.Adapter<?> Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter<?> adapter = this.adapter;

        // 0x3 covers both an adapter change and a full invalidation, so either one reassigns the
        // list's adapter, even when it is the same object.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
