/*
 * Concrete location binding that forwards the latitude and longitude layouts and binds no data.
 * Its dirty flag only tells hasPendingBindings whether invalidateAll ran since the last
 * executeBindings.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentTextLayout;

public final class GeoBindingImpl extends GeoBinding {
	
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		// lat_text is index 1 and lon_text is index 2, as in the constructor order.
		viewIds.put(ViewIds.lat_text, 1);
		viewIds.put(ViewIds.lon_text, 2);
	}
	
	public long dirtyFlags;
	
	public GeoBindingImpl(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout, ContentTextLayout contentTextLayout2) {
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
			// Marks the binding as pending. requestRebind then schedules executeBindings, which
			// resets the flag to 0.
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
		return true;
	}
}
