/*
 * Binds a SponsoredPostAltItem into a post card: headline, scaled image, icon, affiliate text and
 * reaction count. The divider is shown only for compact items and the ad label only for ads.
 * setVariable stores the item, the actions listener and the position under their own dirty bits:
 * 1, 2 and 4. invalidateAll sets bit 8. Only item changes or a full invalidate repaint the views.
 * The listener and position are read at click time, when a tap on the container is forwarded with
 * the item and position.
 */
package ui.binding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import easy.launcher.R;
import app.ui.binding.WeatherBaseBinding;
import callback.ClickCallback;
import com.ralvolia.core.search.data.model.SponsoredPost;
import com.ralvolia.core.ui.databinding.ImageViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import app.binding.listeners.ClickListener;
import search.list.PostActionsListener;
import search.list.SponsoredPostAltItem;
import search.list.SponsoredPostItem;

public final class SponsoredPostBinding extends WeatherBaseBinding implements ClickCallback {
    public static final SparseIntArray sViewIndexMap;
    public long mDirtyFlags;

    public final ClickListener clickListener;
    /**
     * Root FrameLayout from slot 0. executeBindings attaches the click listener to it.
     */
    public final FrameLayout container;
    /**
     * Slot 1; its visibility tracks the item's compact flag.
     */
    public final MaterialDivider divider;
    /**
     * Slot 7; shows the post's total reactions text.
     */
    public final TextView reactionsCount;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIndexMap = sparseIntArray;
        // Only the reactions row, slot 8, is found by view id. Slots 0–7 come from binding tags.
        sparseIntArray.put(R.id.reactions, 8);
    }

    public SponsoredPostBinding(View rootView) {
        // mapBindings returns 9 views indexed by slot.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 9, null, sViewIndexMap));
    }

    private SponsoredPostBinding(View rootView, Object[] objArr) {
        // Hands five tagged views to the base constructor, in slot order 4, 2, 5, 6, 3.
        super(null, rootView, (TextView) objArr[4], (ShapeableImageView) objArr[2], (ShapeableImageView) objArr[5], (TextView) objArr[6], (TextView) objArr[3]);

        TextView textView = (TextView) objArr[4];
        ShapeableImageView shapeableImageView = (ShapeableImageView) objArr[2];
        LinearLayout linearLayout = (LinearLayout) objArr[8];
        

        // Set to all bits before the tags are cleared; the invalidateAll at the end replaces it
        // with 8.
        this.mDirtyFlags = -1L;
        weatherTitle.setTag(null);
        ((ShapeableImageView) postImage).setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        MaterialDivider materialDivider = (MaterialDivider) objArr[1];
        this.divider = materialDivider;
        materialDivider.setTag(null);
        TextView textView2 = (TextView) objArr[7];
        this.reactionsCount = textView2;
        textView2.setTag(null);
        ((ShapeableImageView) postIcon).setTag(null);
        tempLabel.setTag(null);
        ((TextView) adLabel).setTag(null);
        // Tagging the root after clearing the child tags lets the library find this binding from
        // the root view.
        setRootTag(rootView);
        // Wraps this binding as the ClickCallback, which is attached to the container on a full
        // invalidate.
        this.clickListener = new ClickListener(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        // Reads the listener, position and item at click time, so the values most recently passed
        // to setVariable are used. With no listener the click is dropped, and a null position is
        // passed on unchanged.
        PostActionsListener postActionsListener = (PostActionsListener) this.actionsListener;
        Integer num = (Integer) this.position;
        SponsoredPostAltItem sponsoredPostAltItem = (SponsoredPostAltItem) this.item;
        if (postActionsListener != null) {
            postActionsListener.onPostClick(view, sponsoredPostAltItem, num);
        }
    }

    @Override
    public final void executeBindings() {
        int visibility;
        String totalReactions;
        long j;
        int visibility2;
        boolean isAd;
        String headline;
        String icon;
        String scaled;
        String affiliate;
        synchronized (this) {
            // Snapshot and reset under the lock, so bits set during the pass stay pending.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SponsoredPostItem sponsoredPostItem = (SponsoredPostAltItem) this.item;
        // Mask 9 is bit 1 (item) or bit 8 (full invalidate). A change to the listener (2) or
        // position (4) alone updates no views, since those are only used in onClick.
        long j2 = j & 9;
        if (j2 != 0) {
            SponsoredPost post = sponsoredPostItem != null ? sponsoredPostItem.getPost() : null;
            // A null item yields no post and not compact. The views then get null text and URIs,
            // and the divider and ad label become GONE.
            boolean z = sponsoredPostItem != null ? sponsoredPostItem.getCompact() : false;
            if (j2 != 0) {
                // Records the compact branch as bit 32 (compact) or bit 16.
                j |= z ? 32L : 16L;
            }
            if (post != null) {
                String totalReactions3 = post.getTotalReactions();
                isAd = post.isAd();
                String headline2 = post.getHeadline();
                String icon2 = post.getIcon();
                String scaled2 = post.getImageScaled();
                affiliate = post.getAffiliate();
                totalReactions = totalReactions3;
                scaled = scaled2;
                icon = icon2;
                headline = headline2;
            } else {
                totalReactions = null;
                isAd = false;
                headline = null;
                icon = null;
                scaled = null;
                affiliate = null;
            }
            if ((j & 9) != 0) {
                // Records the ad branch as bit 128 (ad) or bit 64.
                j |= isAd ? 128L : 64L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, a compact item that is not an
            // ad gives visibility2 = 0 and visibility = 8.
            visibility2 = z ? 0 : 8;
            visibility = isAd ? 0 : 8;
        } else {
            // These defaults are never applied, because the view updates below use the same mask 9
            // as the branch above.
            affiliate = null;
            headline = null;
            totalReactions = null;
            scaled = null;
            icon = null;
            visibility = 0;
            visibility2 = 0;
        }
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.weatherTitle, headline);
            // Both images load through bindRemoteUri with different flags; only the scaled image
            // passes a parsed color.
            ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView) postImage, scaled, null, true, true, Color.parseColor("#33000000"));
            this.divider.setVisibility(visibility2);
            TextViewBindingAdapter.setText(this.reactionsCount, totalReactions);
            ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView) postIcon, icon, null, true, false, null);
            TextViewBindingAdapter.setText(tempLabel, affiliate);
            ((TextView) adLabel).setVisibility(visibility);
        }
        if ((j & 8) != 0) {
            // Mask 8 matches only a full invalidate, so the click listener is attached once.
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8, which passes both mask 9 and mask 8, so the next pass repaints every view
            // and attaches the click listener.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 15 is the item, 14 the listener and 16 the position. Each sets its own bit, notifies
        // its id and requests a rebind. A wrong-typed value throws ClassCastException, and any
        // other id returns false.
        if (15 == i) {
            this.item = (SponsoredPostAltItem) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else if (14 == i) {
            this.actionsListener = (PostActionsListener) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else if (16 != i) {
            return false;
        } else {
            this.position = (Integer) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        return true;
    }
}
