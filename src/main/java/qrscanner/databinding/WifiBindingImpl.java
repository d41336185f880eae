/*
 * Completes WifiBaseBinding: the SSID and password text ids get indices 1 and 2 and the found
 * views go to the parent. Its single dirty bit is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which writes nothing to either view.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentTextLayout;

public final class WifiBindingImpl extends WifiBaseBinding {

    /**
     * Filled once at class load; SSID is 1 and password 2, matching the constructor order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ssid_text, 1);
        sViewsWithIds.put(ViewIds.pass_text, 2);
    }

    public WifiBindingImpl(DataBindingComponent bindingComponent, View root, ContentTextLayout ssidText,
        ContentTextLayout passText) {
        // Both views are stored by the parent; this constructor adds nothing after that call.
        super(bindingComponent, root, ssidText, passText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 and requests a rebind that only clears it.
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
        // Every id returns true; the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so no pass remains pending.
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
