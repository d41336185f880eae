/*
 * Binds a carousel item to its list view: setting the item marks bit 0x1, and the next rebind
 * gives the list the item's looping adapter. The page indicator is only mapped by id here and
 * never receives a value in the bind pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.alt.LoopingPagerAdapter;
import app.cpa.items.CarouselItem;
import app.resources15.MenuIds;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerIndicatorBindingImpl extends PagerIndicatorBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Pairs the indicator's view id with slot 2.
        sViewsWithIds.put(MenuIds.indicator, 2);
    }

    public PagerIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, ScrollingPagerIndicator indicator, RecyclerView recyclerView) {
        super(bindingComponent, root, indicator, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; together with the item bit it forms the 0x3 mask
                // used when binding.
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
        // 15 is the binding id of the pager model variable
        if (15 == variableId) {
            this.pagerModel = (CarouselItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            // Any other id returns false and leaves the item unchanged.
            variableSet = false;
        }
            return variableSet;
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
        // Taking and clearing the bits in one locked step means a setter racing with this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarouselItem pagerModel = this.pagerModel;
        LoopingPagerAdapter pagerModelAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item clears the list's adapter, since the adapter local stays null.
                if (pagerModel != null) {
                    // read pagerModel.adapter
                    pagerModelAdapter = pagerModel.adapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(pagerModelAdapter);
        }
    }
    /**
     * Starts at zero and the constructor does not invalidate, so no bind is pending until the item
     * is set or invalidateAll runs.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): pagerModel
        flag 1 (0x2L): null
    flag mapping end*/

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
