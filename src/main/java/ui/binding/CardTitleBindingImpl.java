/*
 * Concrete binding for the card title layout that records rebind requests in a flag word.
 * Executing bindings clears that word without writing to any view, so the views keep whatever the
 * layout inflated.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.ResourceIds;
import search.list.NativeAdItem;

import com.google.android.material.card.MaterialCardView;

public final class CardTitleBindingImpl extends CardTitleBinding {

    /**
     * Pairs ResourceIds.ad_disclaimer with index 1; the table is filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ad_disclaimer, 1);
    }

    /**
     * Starts at zero because the constructor never calls invalidateAll, so hasPendingBindings
     * stays false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public CardTitleBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleView, MaterialCardView cardView) {
        super(bindingComponent, root, titleView, cardView);
    }

    /** Public for search2's mapper (the native ad frame's case), which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the object lock keeps this write from interleaving with the lock-held
            // writes in invalidateAll and the lock-held read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; requestRebind then schedules executeBindings,
                // which clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        switch (variableId) {
        // Id 15 is claimed with true; a non-null value of another type fails the cast with
        // ClassCastException, while null passes.
        case 15 :
            NativeAdItem viewModel = (NativeAdItem) variable;
            return true;
        default:
            // nothing to do
    }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
