/*
 * Binds a layout whose one named child is a LinearLayout kept in container, and inflates it from
 * LayoutIds.qr_create_social. It carries the view field and its own dirty-bit bookkeeping in one
 * class: invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports the bit, and
 * executeBindings clears it without writing to any view.
 */
package qrscanner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContainerBinding extends ViewDataBinding {
    public static final int zeroIndex = 0;
    /**
     * Gives the container view id index 1; filled once at class load.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(easy.launcher.R.id.container, 1);
    }
    @NonNull
    public final LinearLayout container;

    public ContainerBinding(DataBindingComponent bindingComponent, View root,
        LinearLayout container) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.container = container;
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and false for attaching, so the caller must add the returned root to a view
        // group; the final null passes no binding component.
        return ViewDataBinding.<ContainerBinding>inflateInternal(inflater, app.resources14.LayoutIds.qr_create_social, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
