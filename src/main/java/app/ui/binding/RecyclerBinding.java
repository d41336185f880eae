/*
 * Binds an adapter variable into a single list view. Unlike the other list bindings, it maps no
 * views itself: the caller passes the list in, and the constructor neither tags the root nor
 * invalidates. The list therefore gets its adapter only after setAdapter, setVariable with id 3 or
 * invalidateAll schedules a pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding extends ViewDataBinding  {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RecyclerView.Adapter<?> adapter;
    /**
     * Bit 0x1 marks an adapter change and 0x2 a full invalidation; the field starts at zero.
     */
    public long mDirtyFlags;
    public final RecyclerView recyclerView;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter, marks 0x1, notifies id 3 and requests a rebind. For example,
     * setAdapter(null) still marks the binding dirty, and the next pass clears the list's adapter.
     */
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

        // Either bit in 0x3 reassigns the adapter; with neither set, the pass only clears the
        // bits.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
