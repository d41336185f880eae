/*
 * Binds a carousel offer card: the offer's name, description, rating, call-to-action text and two
 * images are copied into views, and taps on the card or its button are routed back to an offer
 * click listener. The constructor maps nine view slots, clears their tags, creates two click
 * callbacks and invalidates, so the first bind pass fills the texts and attaches the callbacks.
 * Setters for the item, the listener and the position mark bits in mDirtyFlags. Only the item bit
 * and the full-invalidation bit cause view updates; the listener and position are read at tap time
 * in onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralvolia.core.ui.databinding.ImageViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.cpa.items.CarouselOfferItem;
import app.cpa.items.OfferClickListener;
import app.resources15.MenuIds;
import app.binding.listeners.ClickListener;
import callback.OnItemClickListener;
import easy.launcher.cpa.data.api.model.CpaOffer;

public final class OfferCardBindingImpl extends WeatherBaseBinding implements OnItemClickListener {

    /**
     * Slots 7 and 8 are found by view id; neither is assigned to a field here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(MenuIds.price, 7);
        sViewsWithIds.put(MenuIds.rating_bar, 8);
    }
    public final MaterialCardView mboundView0;
    public final ShapeableImageView iconView;
    public final ClickListener mInternalCallback1;
    public final ClickListener mInternalCallback2;

    public OfferCardBindingImpl(View root) {
        // Nine slots: 0 to 6 are taken by the constructor below, and 7 and 8 come from
        // sViewsWithIds.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private OfferCardBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (MaterialButton) bindings[6]
            , (TextView) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((MaterialButton) this.ctaButton).setTag(null);
        this.descriptionView.setTag(null);
        ((ShapeableImageView) this.featuredImageView).setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (ShapeableImageView) bindings[2];
        this.iconView.setTag(null);
        this.ratingView.setTag(null);
        ((TextView) this.appNameView).setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass has listeners to attach; ids 1 and 2 tell
        // onClick which view was tapped.
        mInternalCallback1 = new ClickListener(this, 1, 0);
        mInternalCallback2 = new ClickListener(this, 2, 0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with just the full-invalidation bit 0x8, which both
                // masks in executeBindings cover.
                mDirtyFlags = 0x8L;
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
        // Each accepted id sets its own bit and notifies the same id; for example id 16 with value
        // 3 stores position 3 and sets 0x4.
        boolean variableSet = true;
        // binding ids: 15 offer item, 14 click listener, 16 position
        if (15 == variableId) {
            this.offerItem = (CarouselOfferItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (14 == variableId) {
            this.offerClickListener = (OfferClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (16 == variableId) {
            this.position = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(16);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarouselOfferItem offerItem = (CarouselOfferItem) this.offerItem;
        String offerItemOfferAppDescription = null;
        // Stays 0.0 when the item or its offer is missing, so the rating view then shows "0.0".
        double offerItemOfferRating = 0.0;
        String offerItemOfferCtaText = null;
        String offerItemOfferPixel = null;
        String offerItemOfferFeaturedImage = null;
        CpaOffer offerItemOffer = null;
        String offerItemOfferAppName = null;

        // 0x9 combines the item bit and the full-invalidation bit. A pass with only 0x2 or 0x4 set
        // skips every view update, because the listener and position are not shown on screen.
        if ((dirtyFlags & 0x9L) != 0) {
                if (offerItem != null) {
                    // read offerItem.offer
                    offerItemOffer = offerItem.getOffer();
                }

                if (offerItemOffer != null) {
                    // read offerItem.offer.appDescription
                    offerItemOfferAppDescription = offerItemOffer.getAppDescription();
                    // read offerItem.offer.rating
                    offerItemOfferRating = offerItemOffer.getRating();
                    // read offerItem.offer.ctaText
                    offerItemOfferCtaText = offerItemOffer.getCtaText();
                    // read offerItem.offer.pixel
                    offerItemOfferPixel = offerItemOffer.getPixel();
                    // read offerItem.offer.featuredImage
                    offerItemOfferFeaturedImage = offerItemOffer.getFeaturedImage();
                    // read offerItem.offer.appName
                    offerItemOfferAppName = offerItemOffer.getAppName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText((MaterialButton) this.ctaButton, offerItemOfferCtaText);
            TextViewBindingAdapter.setText(this.descriptionView, offerItemOfferAppDescription);
            ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView) this.featuredImageView, offerItemOfferFeaturedImage, null, false, false, null);
            // The small icon is loaded from the offer's pixel value.
            ImageViewBindingAdapters.bindRemoteUri(this.iconView, offerItemOfferPixel, null, false, false, null);
            // String.valueOf on a double keeps a decimal point; for example 4.5 gives "4.5" and 4
            // gives "4.0".
            TextViewBindingAdapter.setText(this.ratingView, java.lang.String.valueOf(offerItemOfferRating));
            TextViewBindingAdapter.setText((TextView) this.appNameView, offerItemOfferAppName);
        }
        // Callbacks are attached only on a full invalidation, since they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            ((MaterialButton) this.ctaButton).setOnClickListener(mInternalCallback2);
            this.mboundView0.setOnClickListener(mInternalCallback1);
        }
    }

    /**
     * Both tap sources lead to the same call with the tapped view, and any other source id does
     * nothing. The call happens only when both the listener and the item are set. The position
     * must be set too, since it is unboxed to an int; after setVariable(16, 3), a card tap reports
     * position 3.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        // source 1 is the card, source 2 the call-to-action button; both report the offer click
        if (sourceId != 1) {
            if (sourceId == 2) {
                OfferClickListener offerClickListener = (OfferClickListener) this.offerClickListener;
                Integer position = (Integer) this.position;
                CarouselOfferItem offerItem = (CarouselOfferItem) this.offerItem;
                if (offerClickListener != null && offerItem != null) {
                    int positionValue = position;
                    offerClickListener.onOfferClick(view, offerItem.getOffer(), positionValue);
                }
            }
        } else {
            OfferClickListener offerClickListener = (OfferClickListener) this.offerClickListener;
            Integer position = (Integer) this.position;
            CarouselOfferItem offerItem = (CarouselOfferItem) this.offerItem;
            if (offerClickListener != null && offerItem != null) {
                int positionValue = position;
                offerClickListener.onOfferClick(view, offerItem.getOffer(), positionValue);
            }
        }
    }
    /**
     * The initializer sets every bit and runs before the constructor body, where invalidateAll
     * narrows the value to 0x8.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): offerItem
        flag 1 (0x2L): offerClickListener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
