package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import easy.launcher.qrscanner.view.ContentTextLayout;

public final class TextContentBindingImpl extends TextContentBinding {
	
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		// Index 1 is the text layout and index 0 is the root.
		viewIds.put(ViewIds.text_text, 1);
	}
	
	public long dirtyFlags;
	
	public TextContentBindingImpl(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout) {
		super(bindingComponent, view, contentTextLayout);
	}
	
	@Override
	public void executeBindings() {
		// Nothing is bound from data, so a pass only resets the pending state.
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
			// hasPendingBindings reports true from here until the next pass.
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
