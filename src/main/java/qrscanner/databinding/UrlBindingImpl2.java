/*
 * Completes UrlBinding2: the URL input id gets index 1, the found view goes to the parent and the
 * root is tagged. No values are bound, so the single dirty bit is set by invalidateAll, reported
 * by hasPendingBindings and cleared by executeBindings.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentInputLayout;

public final class UrlBindingImpl2 extends UrlBinding2 {

    /**
     * Built once at class load with the URL input id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.url_input, 1);
    }

    public UrlBindingImpl2(DataBindingComponent bindingComponent, View root, ContentInputLayout urlInput) {
        // The parent keeps the view; only the root tag is added.
        super(bindingComponent, root, urlInput);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x1 and requests a rebind; the pass only clears it.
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
        // Any id is reported as set, with nothing kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Resets the flag; the input view stays as it is.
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
