/*
 * One binding class serves two layouts whose root is a bare FrameLayout, chosen by a fixed variant
 * number. Variant 0 accepts a loading item under id 15, and any other value accepts a listener, an
 * integer and a header item under ids 14, 16 and 15. Construction maps the root, tags it and
 * invalidates, so a first executeBindings is scheduled. That pass, like every later one, only
 * clears the dirty flags, since no view here is written from a variable.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.adapter.listeners.LoadingItem;
import app.allapps.AppsListListener;
import app.allapps.AllAppsHeaderItem;

public final class FrameBindingImpl extends ViewDataBinding {

    /**
     * Fixed at construction; every override switches on it, and any value other than 0 takes the
     * default branch.
     */
    public final int mVariant;

    public long mDirtyFlags;

    public final FrameLayout rootLayout;

    public FrameBindingImpl(int variant, View root) {
        // mapBindings is asked for one slot, which holds the root FrameLayout itself.
        this(variant, root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private FrameBindingImpl(int variant, View root, Object[] bindings) {
        super(null, root, 0);
        this.mVariant = variant;
        // All bits set here, then invalidateAll below replaces the value with its variant's single
        // bit, 0x2 or 0x8.
        mDirtyFlags = -1;
        rootLayout = (FrameLayout) bindings[0];
        // Clears the view's tag now that the view has been mapped into the bindings array.
        rootLayout.setTag(null);


        // The root is tagged before invalidateAll, so the binding can already be found from its
        // root view when the rebind is requested.
        setRootTag(root);
        invalidateAll();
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
                        // The non-zero variant marks bit 0x8 instead of 0x2; either way
                        // hasPendingBindings reports true until executeBindings clears the word.
                        mDirtyFlags = 0x8L;
                }
                requestRebind();
                return;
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
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        switch (mVariant) {
        case 0 : {
            // Variant 0 claims only id 15; a non-null value must be a LoadingItem or the cast
            // throws ClassCastException.
            if (15 == variableId) {
                {
                            LoadingItem viewModel = (LoadingItem) variable;
                }
                return true;
            }
            return false;
        }
        default : {
            // The other variant claims ids 14, 16 and 15 with the casts below; any other id
            // returns false.
            if (14 == variableId) {
                {
                            AppsListListener viewModel = (AppsListListener) variable;
                }
                return true;
            } else if (16 == variableId) {
                {
                            Integer viewModel = (Integer) variable;
                }
                return true;
            } else if (15 == variableId) {
                {
                            AllAppsHeaderItem viewModel = (AllAppsHeaderItem) variable;
                }
                return true;
            }
            return false;
        }
        }
    }

}
