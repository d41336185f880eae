/*
 * Concrete event-details binding with no variables or expressions. It forwards its five layouts
 * and keeps one dirty flag: invalidateAll sets it and calls requestRebind, which schedules the
 * executeBindings call that clears it.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentTextLayout;

public final class EventDetailsBindingImpl extends EventDetailsBinding {
	
	/**
	 * Indices 1 to 5 run start, end, organizer, location, summary, matching the constructor order.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(ViewIds.start_dt_text, 1);
		viewIds.put(ViewIds.end_dt_text, 2);
		viewIds.put(ViewIds.organizer_text, 3);
		viewIds.put(ViewIds.location_text, 4);
		viewIds.put(ViewIds.summary_text, 5);
	}
	
	/**
	 * 0 means idle and 1 means a rebind has been requested. Every access here holds the object's
	 * lock.
	 */
	public long dirtyFlags;
	
	public EventDetailsBindingImpl(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout, ContentTextLayout contentTextLayout2, ContentTextLayout contentTextLayout3, ContentTextLayout contentTextLayout4, ContentTextLayout contentTextLayout5) {
		super(bindingComponent, view, contentTextLayout, contentTextLayout2, contentTextLayout3, contentTextLayout4, contentTextLayout5);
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
		// Claims every variable id without storing it.
		return true;
	}
}
