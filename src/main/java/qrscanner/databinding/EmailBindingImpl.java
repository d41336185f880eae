/*
 * Concrete email binding that forwards its three layouts to EmailBinding and carries no
 * expressions. invalidateAll raises a single dirty bit and requests a rebind, and executeBindings
 * only lowers it.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentTextLayout;

public final class EmailBindingImpl extends EmailBinding {
	
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		// Indices 1 to 3 follow the recipient, subject, body order of the constructor arguments.
		viewIds.put(ViewIds.recipient_text, 1);
		viewIds.put(ViewIds.subject_text, 2);
		viewIds.put(ViewIds.body_text, 3);
	}
	
	public long dirtyFlags;
	
	public EmailBindingImpl(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout, ContentTextLayout contentTextLayout2, ContentTextLayout contentTextLayout3) {
		super(bindingComponent, view, contentTextLayout, contentTextLayout2, contentTextLayout3);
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
			// 1 marks the binding as pending until the next executeBindings call.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		// Nothing is observed, so every change report is declined.
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object obj) {
		return true;
	}
}
