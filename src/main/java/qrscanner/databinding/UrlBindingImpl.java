/*
 * Concrete URL binding that forwards its one layout and binds no data. The dirty flag only marks
 * that invalidateAll requested a rebind, and executeBindings clears it.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentTextLayout;

public final class UrlBindingImpl extends UrlBinding {
	
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		// url_text maps to view index 1.
		viewIds.put(ViewIds.url_text, 1);
	}
	
	public long dirtyFlags;
	
	public UrlBindingImpl(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout) {
		super(bindingComponent, view, contentTextLayout);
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
			// hasPendingBindings reports this as pending until it is cleared.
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
		// Returns true for every id without storing a value.
		return true;
	}
}
