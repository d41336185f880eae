/*
 * Binds the explore screen: the offer supplies the title text, and the adapter is installed on the
 * RecyclerView. bindOffer and bindAdapter, also reached through setVariable ids 19 and 3, store
 * the value, set dirty bit 1 or 2, notify observers and request a rebind. invalidateAll sets bit
 * 4. executeBindings snapshots and clears the bits under the lock, then touches only the views
 * whose inputs changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import easy.launcher.cpa.data.api.model.CpaOffer;

public final class ExploreBinding extends ExploreBindingBase {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags;

	static {
		sViewsWithIds.put(ViewIds.appbar, 3);
		sViewsWithIds.put(ViewIds.toolbar, 4);
		sViewsWithIds.put(ViewIds.progress_bar, 5);
	}

	public ExploreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppBarLayout appBar, CircularProgressIndicator progressBar, RecyclerView recyclerView, MaterialToolbar toolbar, TextView titleText) {
		super(bindingComponent, root, appBar, progressBar, recyclerView, toolbar, titleText);
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// The bits are copied and zeroed under the lock. A set call that arrives while the
			// views are being updated marks a fresh bit for the next pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		CpaOffer offer = this.offer;
		RecyclerView.Adapter adapter = this.adapter;
		// Mask 5 is the offer bit or the full-invalidate bit, and mask 6 below is the adapter bit
		// or full invalidate. After only bindAdapter the bits are 2, so the adapter is set and the
		// title is left alone. After invalidateAll (4) both are updated.
		long offerChanged = 5L & dirtyFlags;
		// A null offer yields a null title, which clears the text.
		String appName = offerChanged != 0L && offer != null ? offer.getAppName() : null;
		if ((dirtyFlags & 6L) != 0L) {
			this.recyclerView.setAdapter(adapter);
		}

		if (offerChanged != 0L) {
			TextViewBindingAdapter.setText(this.titleText, appName);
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
			this.mDirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		if (19 == variableId) {
			this.bindOffer((CpaOffer)variable);
			return true;
		} else if (3 == variableId) {
			this.bindAdapter((RecyclerView.Adapter)variable);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void bindAdapter(RecyclerView.Adapter adapter) {
		this.adapter = adapter;
		synchronized(this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public final void bindOffer(CpaOffer offer) {
		this.offer = offer;
		synchronized(this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(19);
		super.requestRebind();
	}

	/** Public for the app's mapper, which tags the root once it has built this binding. */
	@Override
	public void setRootTag(View root) {
		super.setRootTag(root);
	}
}
