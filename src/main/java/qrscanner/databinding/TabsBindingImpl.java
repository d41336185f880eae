/*
 * Concrete recents-screen binding that nests a TextItemBinding for the included qr_empty_list
 * layout. It keeps its own dirty flags but has no expressions of its own. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each also reach the included binding,
 * and changes reported by the included binding arrive through onFieldChange.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.resources14.LayoutIds;
import app.resources14.ViewIds;

import com.google.android.material.tabs.TabLayout;

public final class TabsBindingImpl extends TabsBinding {
	
	/**
	 * Seven view slots. Only slot 0 of the include tables is filled, describing one included
	 * layout.
	 */
	public static final IncludedLayouts includedBindings = new IncludedLayouts(7);
	public static final SparseIntArray viewIds;
	
	static {
		// the qr_empty_list layout is included at view index 1
		String[] dndListViewStrings = new String[]{"qr_empty_list"};
		int[] dndListViewData = new int[]{1};
		int[] dndListViewStrings2 = new int[]{LayoutIds.qr_empty_list};
		includedBindings.layouts[0] = dndListViewStrings;
		includedBindings.indexes[0] = dndListViewData;
		includedBindings.layoutIds[0] = dndListViewStrings2;
		// The remaining views take indices 2 to 6, after the include at index 1.
		viewIds = new SparseIntArray();
		viewIds.put(ViewIds.toggle_card, 2);
		viewIds.put(ViewIds.toggle_group, 3);
		viewIds.put(ViewIds.scanned_button, 4);
		viewIds.put(ViewIds.created_button, 5);
		viewIds.put(ViewIds.compose_view, 6);
	}
	
	/**
	 * invalidateAll sets bit 1 (value 2), and a change in the included binding sets bit 0 (value
	 * 1). For example, both together give 3.
	 */
	public long dirtyFlags;
	
	public TabsBindingImpl(DataBindingComponent bindingComponent, View view, ComposeView composeView, TextItemBinding one, TabLayout two) {
		super(bindingComponent, view, composeView, one, two);
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// Runs the included binding's pending text update as part of this pass.
		executeBindingsOn(this.textBinding);
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		
		// Checked after the lock is released, so pending work in the included binding alone also
		// keeps this binding pending.
		if (textBinding.hasPendingBindings()) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		textBinding.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		switch (localFieldId) {
			case 0:
				TextItemBinding textItemBinding = (TextItemBinding) obj;
				// field id 0 means any property of the included binding changed
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 1L;
					}
					return true;
				}
				return false;
		}
		return false;
	}
	
	@Override
	public void setLifecycleOwner(LifecycleOwner one) {
		super.setLifecycleOwner(one);
		textBinding.setLifecycleOwner(one);
	}
	
	@Override
	public boolean setVariable(int variableId, Object obj) {
		return true;
	}
}
