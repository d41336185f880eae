/*
 * Shows a text entity's text in a single title view. setVariable with id 15 stores the entity and
 * flags bit 0x1, invalidateAll flags 0x2, and executeBindings reads the text and writes it to the
 * view when either bit is set. The constructor does not invalidate, so the caller must set the
 * variable or invalidate before anything is shown.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.layout.TextEntity;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleBindingImpl extends ViewDataBinding {

    /**
     * Written only by setVariable; a null entity makes the next pass set null text.
     */
    public TextEntity mViewModel;

    public long mDirtyFlags;

    public final TextView titleView;

    public TitleBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock, so a flag raised meanwhile waits for the
            // following pass.
            mDirtyFlags = 0;
        }

        TextEntity viewModel = mViewModel;
        String viewModelText = null;
        long dirtyFlagsOrMask = 0x3L;

        if ((dirtyFlags & dirtyFlagsOrMask) != 0) {

                    // A null entity leaves the text null instead of failing on getText.
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
        }
        if ((dirtyFlags & dirtyFlagsOrMask) != 0) {
                    // After invalidateAll the word is 0x2, 0x2 & 0x3 is nonzero, and the text is
                    // reapplied even though no entity changed.
                    TextViewBindingAdapter.setText(titleView, viewModelText);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        switch (variableId) {
        case 15 :
            // A non-null value of another type fails the cast with ClassCastException before any
            // flag is raised.
            this.mViewModel = (TextEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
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

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
