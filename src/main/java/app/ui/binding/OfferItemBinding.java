/*
 * Binds an offer card. setVariable stores values in fields inherited from HeaderBinding, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits, pushes the
 * offer's icon, rating and app name into the views, and attaches the card's click listener on full
 * rebinds. Dirty-flag access is synchronized, so setters and the rebind do not lose bits. Clicks
 * come back through onClick, which forwards the offer and index to the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import app.binding.listeners.ClickListener;
import callback.OnItemClickListener;

import com.ralvolia.core.ui.databinding.ImageViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import easy.launcher.cpa.data.api.model.CpaOffer;

import app.cpa.items.CategoryOfferItem;
import app.cpa.items.OfferClickListener;
import app.resources15.MenuIds;

/**
 * Binds an offer card from three variables: the item (id 15), the click listener (id 14) and the
 * index (id 16). Card clicks go to onClick.
 */
public final class OfferItemBinding extends HeaderBinding implements OnItemClickListener {

    /**
     * Sends the untagged price, rating bar and arrow views to slots 4, 5 and 6 of the array
     * bindViews returns; slots 0 to 3 hold the tagged card, icon and text views.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(MenuIds.price, 4);
        viewIdMap.put(MenuIds.rating_bar, 5);
        viewIdMap.put(MenuIds.arrow, 6);
    }

    public final MaterialCardView card;
    public final ClickListener clickListener;
    public long dirtyFlags;

    public OfferItemBinding(View root) {
        this(root, bindViews(root));
    }

    private OfferItemBinding(View root, Object[] objArr) {
        super(null, root, (ShapeableImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        // Every bit is set until invalidateAll below narrows the flags to the full-rebind bit 8.
        this.dirtyFlags = -1L;
        ShapeableImageView mboundView6 = (ShapeableImageView) objArr[6];
        TextView mboundView4 = (TextView) objArr[4];
        RatingBar mboundView5 = (RatingBar) objArr[5];
        this.iconView.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        this.card = materialCardView;
        materialCardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Built once here and attached to the card only when executeBindings sees bit 8.
        this.clickListener = new ClickListener(this, 1, 0);
        invalidateAll();
    }

    private static Object[] bindViews(View root) {
        // Seven slots and no included layouts; views are found by their tags and by viewIdMap.
        return androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone means a full rebind: every view refreshes and the click listener is
            // attached.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id sets its own bit (item 1, listener 2, index 4) and returns true; any other
        // id returns false and changes nothing.
        if (15 == variableId) {
            this.tertiaryData = (CategoryOfferItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else if (14 == variableId) {
            this.secondaryData = (OfferClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else {
            if (16 != variableId) {
                return false;
            }
            this.primaryData = (Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public void onClick(int position, View v) {
        OfferClickListener header = (OfferClickListener) this.secondaryData;
        Integer index = (Integer) this.primaryData;
        CategoryOfferItem data = (CategoryOfferItem) this.tertiaryData;
        // Both the listener and the item are required, and the index is then unboxed, so a null
        // index throws a NullPointerException here.
        if (header != null && data != null) {
            int n2 = index;
            header.onOfferClick(v, data.getOffer(), n2);
        }
    }

    @Override
    public void executeBindings() {
        String titleString;
        String iconString;
        long j2;
        synchronized (this) {
            // Bits are read and cleared under the lock, so a setVariable during this pass sets new
            // bits and schedules another pass.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryOfferItem item = (CategoryOfferItem) this.tertiaryData;
        String descriptionString = null;
        // Bit 8 marks a full rebind, bit 1 a changed item.
        if ((j2 & 9) != 0) {
            CpaOffer offer = null;
            if (item != null) {
                offer = item.getOffer();
            }
            iconString = null;
            double d = 0.0d;
            if (offer != null) {
                iconString = offer.getIcon();
                titleString = offer.getAppName();
                d = offer.getRating();
            } else {
                titleString = null;
            }
            // With no offer the rating stays 0.0 and the text reads "0.0"; a rating of 4.5 becomes
            // "4.5".
            descriptionString = "" + Double.valueOf(d);
        } else {
            titleString = null;
            iconString = null;
        }
        // The rating text goes to titleView and the app name to subtitleView. A change to only the
        // listener (bit 2) or the index (bit 4) updates no view, since onClick reads those fields
        // at click time.
        if ((j2 & 9) != 0) {
            ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView) this.iconView, iconString, null, false, false, null);
            TextViewBindingAdapter.setText(this.titleView, descriptionString);
            TextViewBindingAdapter.setText((TextView) this.subtitleView, titleString);
        }
        // Only invalidateAll sets bit 8, so the listener is attached on full rebinds, including
        // the first.
        if ((j2 & 8) != 0) {
            this.card.setOnClickListener(this.clickListener);
        }
    }
}
