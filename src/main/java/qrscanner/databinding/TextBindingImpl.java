/*
 * Completes TextBinding: the text input id gets index 1, the found view goes to the parent and the
 * root is tagged. Nothing is bound, so invalidateAll sets the one dirty bit, hasPendingBindings
 * reports it and executeBindings clears it without touching the input.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentInputLayout;

public final class TextBindingImpl extends TextBinding {

    /**
     * Built once at class load with the single text input id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.text_input, 1);
    }

    public TextBindingImpl(DataBindingComponent bindingComponent, View root, ContentInputLayout textInput) {
        // The parent stores the view; only the root tag is added here.
        super(bindingComponent, root, textInput);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x1 and asks for a rebind that only clears it.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clears the flag so hasPendingBindings turns false.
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
