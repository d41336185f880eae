/*
 * Completes MainBinding for the main screen: view ids get binding indices, the three found views
 * go to the parent and the root is tagged. No expressions are bound, so the one dirty bit only
 * records a requested pass; invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without touching a view.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.resources14.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBindingImpl extends MainBinding {

    /**
     * Filled once at class load; the app bar gets index 1 even though MainBinding keeps no field
     * for it, followed by toolbar 2, view pager 3 and bottom navigation 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.appbar, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.view_pager, 3);
        sViewsWithIds.put(ViewIds.bottom_navigation, 4);
    }

    /**
     * All three views must already be found from the root before this runs.
     */
    public MainBindingImpl(DataBindingComponent bindingComponent, View root, BottomNavigationView bottomNavigation,
        MaterialToolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, root, bottomNavigation, toolbar, viewPager);
        // The root carries its binding, which data binding looks up when the root is attached.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x1 and requests a rebind; the pass that follows writes nothing.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so hasPendingBindings turns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
