/*
 * Binds a sponsored post screen. Variable 4 is the post and variable 3 the list adapter; each is
 * stored in a parent field and marked with its own dirty bit, 0x1 and 0x2, while invalidateAll
 * sets 0x4. executeBindings snapshots and clears the flags, then updates only what the bits
 * select: the post's headline and image, the adapter, or the list spacing. The parent's
 * tertiaryData and subtitleView are cast here to the toolbar and the list they hold.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolia.core.search.data.model.SponsoredPost;
import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.HeaderBinding;

import easy.launcher.databinding.ImageViewBindingAdapters;
import easy.launcher.databinding.RecyclerViewBindingAdapters;

public final class SponsoredPostBinding extends HeaderBinding    {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(easy.launcher.IdRes.appbar, 5);
        sViewsWithIds.put(easy.launcher.IdRes.share_button, 6);
    }
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SponsoredPost item = (SponsoredPost) this.secondaryData;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = (androidx.recyclerview.widget.RecyclerView.Adapter) this.primaryData;
        java.lang.String itemImage = null;
        java.lang.String itemHeadline1 = null;
        float f5 = 0.0f;
        android.util.DisplayMetrics DisplayMetrics = null;
        float f16 = 0.0f;
        // Bit 0x4 comes only from invalidateAll, so the spacing is recomputed on a full rebind and
        // not when a variable changes.
        long dirtyFlags5 = dirtyFlags & 0x4L;
        float f = 0;
        if (dirtyFlags5 != 0) {
            // list spacing of 8dp
            android.content.res.Resources res = getRoot().getContext().getResources();
            // With no resources or no metrics the density stays 0, and the spacing works out to 0
            // px.
            if (res != null) {
                DisplayMetrics = res.getDisplayMetrics();
            }
            if (DisplayMetrics != null) {
                f16 = DisplayMetrics.density;
            }
            // e.g. a density of 2.75 gives 8 × 2.75 = 22 px.
            f = (8 * f16);
        }
        // Mask 0x5 covers a new post or a full rebind; a null post leaves both strings null, and
        // they are still bound, clearing the image, toolbar title and title text.
        long dirtyFlags0 = dirtyFlags & 0x5L;
        if (dirtyFlags0 != 0) {
            if (item != null) {
                // read data.item.headline
                itemHeadline1 = item.getHeadline();
                // read data.item.image
                itemImage = item.getImage();
            }
        }
        // Mask 0x6 covers a new adapter or a full rebind.
        long dirtyFlags8 = dirtyFlags & 0x6L;
        if (dirtyFlags0 != 0) {
            // The image goes to the icon view; the same headline then feeds both the toolbar title
            // and the title text view.
            ImageViewBindingAdapters.bindRemoteUri(this.iconView, itemImage, 0, 0);
            ((MaterialToolbar)this.tertiaryData).setTitle(itemHeadline1);
            TextViewBindingAdapter.setText(this.titleView, itemHeadline1);
        }
        if (dirtyFlags8 != 0) {
            ((RecyclerView)this.subtitleView).setAdapter(adapter);
        }
        if (dirtyFlags5 != 0) {
            // f5 is never assigned, so the first spacing argument is always 0 and only the second
            // carries the 8dp value.
            RecyclerViewBindingAdapters.bindListSpacing((RecyclerView)this.subtitleView, f5, f);
        }
    }

    public SponsoredPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView icon,
            RecyclerView list, MaterialToolbar toolbar, TextView subtitle) {
        super(bindingComponent, root, icon, list, toolbar, subtitle);
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 stores the post and id 3 the adapter; any other id returns false without marking
        // anything.
        if (4 == variableId) {
            this.secondaryData = (SponsoredPost) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Each branch notifies the same id it accepted before scheduling a rebind.
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            if (3 != variableId) {
                return false;
            }
            this.primaryData = (androidx.recyclerview.widget.RecyclerView.Adapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4 instead of OR-ing; the pending 0x1 and 0x2 bits drop
            // out, but the 0x5 and 0x6 masks still rebind both variables.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
