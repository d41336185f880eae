/*
 * Completes EmailBinding2 for the email form: it maps the three input ids to binding indices,
 * hands the found views to the parent and tags the root. Nothing is bound from variables, so its
 * single dirty bit only marks that a pass was requested; invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentInputLayout;

public final class EmailBindingImpl2 extends EmailBinding2 {

    /**
     * Filled once at class load: recipient gets 1, subject 2 and body 3, matching the
     * constructor's parameter order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.recipient_input, 1);
        sViewsWithIds.put(ViewIds.subject_input, 2);
        sViewsWithIds.put(ViewIds.body_input, 3);
    }

    public EmailBindingImpl2(DataBindingComponent bindingComponent, View root, ContentInputLayout recipientInput,
        ContentInputLayout subjectInput, ContentInputLayout bodyInput) {
        // The parent keeps the three views; only the root tag is added here.
        super(bindingComponent, root, recipientInput, subjectInput, bodyInput);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0x1 and asks for a rebind, which only makes a pass pending since
                // executeBindings writes nothing.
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
        // Every id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clears the flag so hasPendingBindings turns false; no view changes.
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
