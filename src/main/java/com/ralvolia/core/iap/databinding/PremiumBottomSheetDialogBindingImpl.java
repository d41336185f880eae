/*
 * Concrete binding for the bottom sheet layout that pushes the hero and headline values into
 * heroImage and headlineText. Setters store a value, set its dirty bit and request a rebind;
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bits are set. Bit 1 marks hero, bit 2 marks headline and bit 4, set by invalidateAll, marks
 * everything.
 */
package com.ralvolia.core.iap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvolia.core.iap.BR;
import com.ralvolia.core.iap.R;
import com.google.android.material.appbar.MaterialToolbar;

public class PremiumBottomSheetDialogBindingImpl extends PremiumBottomSheetDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only four views are listed; slots 1 and 2, heroImage and headlineText, have no entry
        // here yet the constructor still reads them from the array.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.details_list, 4);
        sViewsWithIds.put(R.id.price_list, 5);
        sViewsWithIds.put(R.id.disclaimer, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int varId, @Nullable Object data) {
        // Returns true only for the two known variable ids; the casts throw if data has the wrong
        // type.
        if (BR.hero == varId) {
            this.setHero((java.lang.Integer) data);
        } else if (BR.headline == varId) {
            this.setHeadline((java.lang.String) data);
        } else {
            return false;
        }
        return true;
    }

    public PremiumBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PremiumBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0, (LinearLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[2],(ImageView) bindings[1], (LinearLayout) bindings[5], (MaterialToolbar) bindings[3]);
        this.headlineText.setTag(null);
        this.heroImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means a setter running during binding
            // sets a fresh bit that gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Integer hero = this.mHero;
        final String headline = this.mHeadline;

        // 5 is hero or all, 6 is headline or all: after setHeadline alone the flags are 2, so 5&2
        // is 0 and heroImage is skipped while 6&2 is 2 and the headline is rebound.
        long heroDirty = 5L & dirtyFlags;
        int heroLoaded = 0;
        if (heroDirty != 0L) {
            // safeUnbox turns a null hero into 0, so the image adapter always receives an int.
            heroLoaded = ViewDataBinding.safeUnbox(hero);
        }

        if ((6L & dirtyFlags) != 0L) {
            BindingAdapters.bindHtmlText(this.headlineText, headline);
        }

        if (heroDirty != 0L) {
            BindingAdapters.bindImageResource(this.heroImage, heroLoaded);
        }
    }

    public void setHero(@Nullable Integer hero) {
        this.mHero = hero;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.hero);
        super.requestRebind();
    }

    public void setHeadline(@Nullable String headline) {
        this.mHeadline = headline;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.headline);
        super.requestRebind();
    }

}
