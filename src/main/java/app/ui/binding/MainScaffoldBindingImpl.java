/*
 * Concrete binding for the main scaffold, which has no variables to bind. Its rebind pass only
 * clears the pending dirty bit, so invalidateAll followed by executeBindings leaves
 * hasPendingBindings false without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import app.resources15.MenuIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainScaffoldBindingImpl extends MainScaffoldBinding  {

    /**
     * Pairs each scaffold view id with a slot index from 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(MenuIds.appbar, 1);
        sViewsWithIds.put(MenuIds.collapsing_toolbar, 2);
        sViewsWithIds.put(MenuIds.hero_image, 3);
        sViewsWithIds.put(MenuIds.toolbar, 4);
        sViewsWithIds.put(MenuIds.fragment_container_view, 5);
        sViewsWithIds.put(MenuIds.bottom_nav, 6);
    }

    public MainScaffoldBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, BottomNavigationView bottomNav, CollapsingToolbarLayout collapsingToolbar, FragmentContainerView fragmentContainer, ImageView heroImage, MaterialToolbar toolbar) {
        super(bindingComponent, root, appBar, bottomNav, collapsingToolbar, fragmentContainer, heroImage, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full invalidation, as no variable bits exist.
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id and returns true while storing nothing, so a caller setting
        // any variable gets success with no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only clearing happens here; there is nothing to push into views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at zero and the constructor does not invalidate, so no bind is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
