/*
 * Completes QrCreateBinding for the create screen: six view ids get binding indices, the four
 * found views go to the parent and the root is tagged. No values are bound, so its single dirty
 * bit only marks a requested pass; invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without writing to any view.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.resources14.ViewIds;

import com.ralvolia.core.iap.ui.PremiumBannerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class QrCreateBindingImpl extends QrCreateBinding {

    /**
     * Filled once at class load with six ids while the parent keeps four fields; the app bar (1)
     * and the banner container (4) have indices but no field, and the create button's id,
     * create_qr_code, gets 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.appbar, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.qr_scanner_container, 3);
        sViewsWithIds.put(ViewIds.premium_banner_view_container, 4);
        sViewsWithIds.put(ViewIds.premium_banner_view, 5);
        sViewsWithIds.put(ViewIds.create_qr_code, 6);
    }

    /**
     * Parameter order is button, banner, container, toolbar, which differs from the index order
     * above, so the views cannot be matched to indices by position.
     */
    public QrCreateBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton createButton,
        PremiumBannerView premiumBannerView, FrameLayout qrScannerContainer, MaterialToolbar toolbar) {
        super(bindingComponent, root, createButton, premiumBannerView, qrScannerContainer, toolbar);
        // The root carries its binding, which data binding looks up when the root is attached.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x1 and requests a rebind; the pass only clears the bit.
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
        // Every id reports success though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag ends the pending state; no view is changed.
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
