package app.ui.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cpa.items.UnorderedListItem;
import app.resources15.MenuIds;

public final class BulletTextBindingImpl extends TextBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(MenuIds.bullet, 2);
    }

    public BulletTextBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    /**
     * Maps the three views of an unordered list item: the root at [0], the bound text at [1] and
     * the bullet, found by its id, at [2].
     */
    public BulletTextBindingImpl(View root) {
        this(null, root, (TextView) mapBindings(null, root, 3, null, sViewsWithIds)[1]);
        mDirtyFlags = -1L;
        root.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit; executeBindings tests 0x3, and 0x2 & 0x3 = 0x2 is
                // nonzero, so invalidating still rebinds the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 is the binding id of the text model variable
        if (15 == variableId) {
            this.textModel = (UnorderedListItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the same lock the setters use, so a variable set
            // during this pass marks a fresh bit and is applied on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned textModelText = null;
        UnorderedListItem textModel = this.textModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the text adapter receives null.
                if (textModel != null) {
                    // read textModel.text
                    textModelText = textModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textModelText);
        }
    }
    /**
     * Starts at 0 and the constructor never calls invalidateAll, so nothing is pending until a
     * variable is set or invalidateAll runs.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): textModel
        flag 1 (0x2L): null
    flag mapping end*/

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
