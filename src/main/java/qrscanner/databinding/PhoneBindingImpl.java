/*
 * Concrete phone binding with no bound expressions. Its only state is a dirty flag, set by
 * invalidateAll and cleared by executeBindings, both under the object's lock.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentTextLayout;

public final class PhoneBindingImpl extends PhoneBinding {
	
	public static final SparseIntArray viewIds = new SparseIntArray();
	
	static {
		// phone_text is the single mapped view, at index 1.
		viewIds.put(ViewIds.phone_text, 1);
	}
	
	public long dirtyFlags;
	
	public PhoneBindingImpl(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout) {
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
			// Any nonzero value counts as pending.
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
		// Every variable id is reported as set.
		return true;
	}
}
