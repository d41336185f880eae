/*
 * Completes SmsBinding2: the phone and message input ids get indices 1 and 2, the found views go
 * to the parent and the root is tagged. With no variables, the one dirty bit is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings without writing to
 * either input.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentInputLayout;

public final class SmsBindingImpl2 extends SmsBinding2 {

    /**
     * Filled once at class load; phone is 1 and message 2, as in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.phone_input, 1);
        sViewsWithIds.put(ViewIds.message_input, 2);
    }

    public SmsBindingImpl2(DataBindingComponent bindingComponent, View root, ContentInputLayout phoneInput,
        ContentInputLayout messageInput) {
        // The parent keeps both views; only the root tag is added here.
        super(bindingComponent, root, phoneInput, messageInput);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x1 and requests a rebind that will only clear it.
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
        // Any id is reported as set, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so no pass stays pending.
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
