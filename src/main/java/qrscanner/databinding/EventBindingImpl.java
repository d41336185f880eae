/*
 * Completes EventBinding: it gives the five event views fixed binding indices, passes the found
 * views to the parent and tags the root. With no variables or expressions, its one dirty bit only
 * records a requested pass; invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without touching a view.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentDateLayout;
import easy.launcher.qrscanner.view.ContentInputLayout;

public final class EventBindingImpl extends EventBinding {

    /**
     * Filled once at class load; start 1, end 2, organizer 3, location 4, summary 5, the same
     * order as the constructor parameters.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.start_dt_input, 1);
        sViewsWithIds.put(ViewIds.end_dt_input, 2);
        sViewsWithIds.put(ViewIds.organizer_input, 3);
        sViewsWithIds.put(ViewIds.location_input, 4);
        sViewsWithIds.put(ViewIds.summary_input, 5);
    }

    /**
     * Both date views and all three input views must already be found from the root; this class
     * stores none of them itself.
     */
    public EventBindingImpl(DataBindingComponent bindingComponent, View root, ContentDateLayout startDt,
        ContentInputLayout endDt, ContentInputLayout organizer, ContentDateLayout location,
        ContentInputLayout summary) {
        super(bindingComponent, root, startDt, endDt, organizer, location, summary);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x1 under the lock, then requests a rebind that will only clear it.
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
        // Accepts any id and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Resets the flag so no pass stays pending; the views are left unchanged.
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
