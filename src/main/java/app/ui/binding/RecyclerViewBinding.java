/*
 * Installs on a RecyclerView the adapter carried by a BulletListItem. setVariable with id 15
 * stores the item, notifies observers and requests a rebind. executeBindings snapshots and clears
 * the dirty bits under the lock, then sets the adapter whenever either bit was set.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import cpaitems.BulletListItem;

/**
 * Sets the list adapter from a BulletListItem. Bit 1 marks the item and bit 2 a full invalidate.
 */
public final class RecyclerViewBinding extends androidx.databinding.ViewDataBinding {
	public BulletListItem mItem;
	public long mDirtyFlags;
	public final RecyclerView recyclerView;

	public RecyclerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
		super(bindingComponent, root, 0);
		this.recyclerView = recyclerView;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		BulletListItem item = this.mItem;
		long itemChanged = dirtyFlags & 3L;
		// Mask 3 covers both bits. A null item sets a null adapter, which detaches the current one
		// from the list.
		ItemAdapter adapter = itemChanged != 0L && item != null ? item.adapter : null;
		if (itemChanged != 0L) {
			this.recyclerView.setAdapter(adapter);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		if (15 == variableId) {
			this.mItem = (BulletListItem)variable;
			synchronized(this) {
				this.mDirtyFlags |= 1L;
			}

			this.notifyPropertyChanged(15);
			super.requestRebind();
			return true;
		} else {
			return false;
		}
	}

	/** Public for the app's mapper, which tags the root once it has built this binding. */
	@Override
	public void setRootTag(View root) {
		super.setRootTag(root);
	}
}
