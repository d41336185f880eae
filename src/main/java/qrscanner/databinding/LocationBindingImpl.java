/*
 * Completes LocationBinding: the three geo views get binding indices, the found views go to the
 * parent and the root is tagged. No values are bound, so its dirty bit only marks a requested
 * pass; invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentButtonLayout;
import easy.launcher.qrscanner.view.ContentInputLayout;

public final class LocationBindingImpl extends LocationBinding {

    /**
     * Filled once at class load; indices follow lat 1, lon 2 and the map button 3, which is not
     * the constructor's parameter order, so the two must not be matched by position.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.lat_input, 1);
        sViewsWithIds.put(ViewIds.lon_input, 2);
        sViewsWithIds.put(ViewIds.choose_on_map, 3);
    }

    /**
     * chooseOnMap comes first here, ahead of the latitude and longitude inputs.
     */
    public LocationBindingImpl(DataBindingComponent bindingComponent, View root, ContentButtonLayout chooseOnMap,
        ContentInputLayout latInput, ContentInputLayout lonInput) {
        super(bindingComponent, root, chooseOnMap, latInput, lonInput);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit and requests a rebind whose pass only clears it.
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
        // Every id returns true; no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag ends the pending state; no view is written.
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
