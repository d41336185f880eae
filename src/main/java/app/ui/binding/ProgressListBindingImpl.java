/*
 * Fills the progress-list layout from its root view and binds the adapter variable into the list.
 * setAdapter stores the adapter, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * hands the adapter to the list whenever 0x1 or the invalidation bit 0x2 is set. The progress bar
 * is mapped, but no bound value touches it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.resources15.MenuIds;

public final class ProgressListBindingImpl extends ProgressListBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(MenuIds.progress_bar, 2);
    }
    public final FrameLayout mboundView0;

    public ProgressListBindingImpl(View root) {
        // Three slots: the root frame at 0, the list at 1, and the progress bar, found by its id,
        // at 2.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ProgressListBindingImpl(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first pass run with every view mapped;
        // the list then gets null unless an adapter has been set.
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
            // Routing through setAdapter gives both entry points the same dirty bit and the same
            // change notification.
            setAdapter((RecyclerView.Adapter<?>) variable);
        }
        else {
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

        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }
    /**
     * The initializer's -1 is in place before the constructor body, which narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
