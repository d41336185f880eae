/*
 * Binds an action cards item to a RecyclerView inside a FrameLayout root. setVariable stores the
 * item and flags a rebind, and executeBindings later reads the item's adapter and installs it on
 * the list. Construction maps two views, tags the root and invalidates, so the first pass runs
 * before any item is set and installs a null adapter.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.alt.LoopingPagerAdapter;
import app.adapter.listeners.ActionCardsItem;

public final class ListFrameBindingImpl extends ViewDataBinding {

    /**
     * Set only through setVariable with id 15 and read when bindings execute, so a change takes
     * effect on the next pass.
     */
    public ActionCardsItem mViewModel;

    public final RecyclerView recyclerView;

    public long mDirtyFlags;

    public final FrameLayout rootFrame;

    public ListFrameBindingImpl(View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 the RecyclerView.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ListFrameBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        recyclerView = (RecyclerView) bindings[1];
        mDirtyFlags = -1;
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        recyclerView.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a flag set by a concurrent setVariable
            // from being lost between the two.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ActionCardsItem viewModelComponent = mViewModel;
        LoopingPagerAdapter viewModelComponentAdapter = null;
        // Bit 0x1 comes from setVariable and 0x2 from invalidateAll; for example after setVariable
        // the word is 0x1, 0x1 & 0x3 is nonzero, and the adapter is read again.
        long dirtyFlagsOrMask = 0x3L;

        if ((dirtyFlags & dirtyFlagsOrMask) != 0) {

                    // A null item leaves the adapter null, so the list is detached from any
                    // previous adapter.
                    if (viewModelComponent != null) {
                        // read viewModel.adapter
                        viewModelComponentAdapter = viewModelComponent.getAdapter();
                    }
        }
        if ((dirtyFlags & dirtyFlagsOrMask) != 0) {
                    recyclerView.setAdapter(viewModelComponentAdapter);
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
        case 15 :
            // The field is written before the flag is raised, so the pass that sees the flag also
            // sees the new item.
            this.mViewModel = (ActionCardsItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
            return true;
        default:
            // nothing to do
    }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
