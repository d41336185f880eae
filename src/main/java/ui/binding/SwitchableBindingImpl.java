/*
 * Binding for two layouts with no bound views, told apart by a fixed variant. Variant 0 accepts a
 * card group top item under id 15, and any other variant claims every variable id. Both variants
 * record rebind requests in mDirtyFlags and clear them in executeBindings, which writes to no
 * view. The constructor takes the root and the local field count from the caller and neither tags
 * the root nor invalidates.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import search.list.CardGroupTopItem;

public final class SwitchableBindingImpl extends ViewDataBinding {

    /**
     * Fixed at construction; 0 picks the first branch of each override and any other value the
     * default.
     */
    public final int mVariant;
    
    /**
     * Zero until invalidateAll, since neither setVariable branch raises a flag.
     */
    public long mDirtyFlags;

    public SwitchableBindingImpl(Object bindingComponent, View root, int localFieldCount, int variant) {
        // localFieldCount is passed straight through, unlike the sibling bindings that fix it at
        // zero.
        super(bindingComponent, root, localFieldCount);
        this.mVariant = variant;
    }

    @Override
    public void executeBindings() {
        switch (mVariant) {
        case 0: {
                synchronized(this) {
                    mDirtyFlags = 0;
                }
                break;
            }
        default: {
                synchronized(this) {
                    mDirtyFlags = 0;
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        switch (mVariant) {
        case 0: {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }
        default: {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }
        }
    }
    @Override
    public void invalidateAll() {
        switch (mVariant) {
        case 0: {
                synchronized(this) {
                        mDirtyFlags = 0x2L;
                }
                requestRebind();
                return;
            }
        default: {
                synchronized(this) {
                        // The other variant uses bit 0x1 instead of 0x2; either way
                        // hasPendingBindings reports true until executeBindings clears the word.
                        mDirtyFlags = 0x1L;
                }
                requestRebind();
                return;
            }
        }
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        switch (mVariant) {
        case 0 : {
            // A non-null value that is not a CardGroupTopItem throws ClassCastException; null is
            // accepted.
            if (15 == variableId) {
                {
                            CardGroupTopItem viewModel = (CardGroupTopItem) variable;
                }
                return true;
            }
            return false;
        }
        default : {
            // Returns true for any id and value, so the caller treats every variable as used.
            return true;
        }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (mVariant) {
        case 0: {
                return false;
            }
        default: {
                return false;
            }
        }
    }

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
