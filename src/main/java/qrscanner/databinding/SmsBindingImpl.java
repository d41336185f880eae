/*
 * Concrete SMS binding that forwards the phone and message layouts and binds no data.
 * invalidateAll raises its single dirty flag and executeBindings clears it.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentTextLayout;

public final class SmsBindingImpl extends SmsBinding {
	
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		// phone_text is index 1 and message_text is index 2, matching the phone-first constructor
		// order.
		viewIds.put(ViewIds.phone_text, 1);
		viewIds.put(ViewIds.message_text, 2);
	}
	
	public long dirtyFlags;
	
	public SmsBindingImpl(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout, ContentTextLayout contentTextLayout2) {
		super(bindingComponent, view, contentTextLayout, contentTextLayout2);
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
			// Stays pending until the scheduled executeBindings resets it to 0.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		// No observable fields are registered, so every change notice is ignored.
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object obj) {
		return true;
	}
}
