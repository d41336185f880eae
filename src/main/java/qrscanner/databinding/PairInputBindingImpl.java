/*
 * Concrete binding for the two-input Wi-Fi form. It passes both views up to PairInputBinding and
 * keeps one word of dirty flags. invalidateAll sets that word and executeBindings clears it. With
 * no variables to bind, a rebind only resets the flag, and hasPendingBindings reports whether that
 * reset is still due.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import easy.launcher.R;
import easy.launcher.qrscanner.view.ContentInputLayout;

/**
 * PairInputBinding of the Wi-Fi form (qr_create_wifi): the passphrase in slot 1, the network name
 * in slot 2. Nothing is bound from variables.
 */
public final class PairInputBindingImpl extends PairInputBinding {

    /**
     * Pairs the two input view ids with slots 1 and 2, matching the order of the constructor's
     * views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_input, 1);
        sViewsWithIds.put(R.id.second_input, 2);
    }

    public PairInputBindingImpl(DataBindingComponent bindingComponent, View root, ContentInputLayout firstInput,
        ContentInputLayout secondInput) {
        super(bindingComponent, root, firstInput, secondInput);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the single invalidation bit. The lock keeps writes to it in step with the reads
        // in hasPendingBindings and executeBindings.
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
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, so hasPendingBindings stays false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
