/*
 * Concrete binding for the ComposeView layout with no variables or expressions, so its dirty flag
 * only records whether a rebind was requested, and executeBindings just clears it.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

public final class ComposeViewBindingImpl extends ComposeViewBinding {
	
	/**
	 * Maps the compose_view resource id to view index 1.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(ViewIds.compose_view, 1);
	}
	
	public long dirtyFlags;
	
	public ComposeViewBindingImpl(DataBindingComponent bindingComponent, View view, ComposeView one) {
		super(bindingComponent, view, one);
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}
	
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting 1 makes hasPendingBindings return true until the next executeBindings resets
			// the flag to 0.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object obj) {
		// Reports every variable id as accepted and stores nothing.
		return true;
	}
}
