/*
 * Binds the large offer card. A LargeOfferItem's offer fills the call-to-action text, description,
 * rating, title and three remote images. Two click listeners send taps on the card and on the
 * button to ExploreFragment.onOfferClick. The constructor maps the inflated views, clears their
 * tags, tags the root, creates the listeners and calls invalidateAll so that the first pass binds
 * everything. setVariable sets bit 1 for the item, 2 for the callbacks and 4 for the selected
 * index, and invalidateAll sets bit 8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import app.cpa.items.LargeOfferItem;
import app.resources.ViewIds;
import app.binding.listeners.ClickListener;
import callback.OnItemClickListener;

import com.ralvolia.core.ui.databinding.ImageViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import easy.launcher.cpa.data.api.model.CpaOffer;
import easy.launcher.cpa.ui.fragment.explore.ExploreCallbacks;
import easy.launcher.cpa.ui.fragment.explore.ExploreFragment;

public final class OfferCardBinding extends ViewDataBindingBase implements OnItemClickListener {
   /**
    * Maps view ids to slots in the array that mapBindings returns: price goes to slot 8 and
    * rating_bar to slot 9, which are the slots the constructor reads.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces this with bit 8
    * before any binding pass runs.
    */
   public long mDirtyFlags = -1L;
   public final MaterialCardView cardView;
   public final ShapeableImageView iconView;
   public final ClickListener callback46;
   public final ClickListener callback45;

   static {
      sViewsWithIds.put(ViewIds.price, 8);
      sViewsWithIds.put(ViewIds.rating_bar, 9);
   }

   public OfferCardBinding(View root) {
      // Collects the layout's views into a 10-slot array, indexed as the private constructor
      // expects.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
   }

   private OfferCardBinding(View root, Object[] bindings) {
      super(null, root, (MaterialButton)bindings[7], (TextView)bindings[5], (ShapeableImageView)bindings[2], (ShapeableImageView)bindings[6], (TextView)bindings[4], (TextView)bindings[3]);
      // Views with ids but no bindings are only type-checked.
      TextView priceView = (TextView)bindings[8];
      RatingBar ratingBar = (RatingBar)bindings[9];
      ((MaterialButton)this.ctaButton).setTag(null);
      this.descriptionText.setTag(null);
      ((ShapeableImageView)this.iconImage).setTag(null);
      ((ShapeableImageView)this.featuredImageView).setTag(null);
      this.cardView = (MaterialCardView)bindings[0];
      this.cardView.setTag(null);
      this.iconView = (ShapeableImageView)bindings[1];
      this.iconView.setTag(null);
      this.ratingText.setTag(null);
      this.titleText.setTag(null);
      this.setRootTag(root);
      // The source ids 2 and 1 given here match the ids onClick branches on. In executeBindings
      // callback46 (2) is attached to the button and callback45 (1) to the card.
      this.callback46 = new ClickListener(this, 2, 0);
      this.callback45 = new ClickListener(this, 1, 0);
      // Sets bit 8, so the first pass attaches the click listeners and fills every item-bound
      // view.
      this.invalidateAll();
   }

   @Override
   public final void onClick(int sourceId, View view) {
      // Ids 1 and 2 lead to the same offer click, and any other id does nothing.
      if (sourceId != 1) {
         if (sourceId == 2) {
            ExploreCallbacks callbacks = (ExploreCallbacks)this.mCallbacks;
            Integer selectedIndex = (Integer)this.mSelectedIndex;
            LargeOfferItem item = (LargeOfferItem)this.mItem;
            // Nothing happens until both callbacks and item are set. Then the selected index is
            // unboxed, so it must be set too or a NullPointerException follows. The callbacks must
            // also be an ExploreFragment for the cast to succeed.
            if (callbacks != null && item != null) {
               int index = selectedIndex;
               ((ExploreFragment)callbacks).onOfferClick(view, item.getOffer(), index);
            }
         }
      } else {
         ExploreCallbacks callbacks = (ExploreCallbacks)this.mCallbacks;
         Integer selectedIndex = (Integer)this.mSelectedIndex;
         LargeOfferItem item = (LargeOfferItem)this.mItem;
         if (callbacks != null && item != null) {
            int index = selectedIndex;
            ((ExploreFragment)callbacks).onOfferClick(view, item.getOffer(), index);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      LargeOfferItem item = (LargeOfferItem)this.mItem;
      // Mask 9 is the item bit or the full-invalidate bit. Setting only the callbacks (2) or the
      // index (4) skips all view updates, because onClick reads those values at tap time.
      long itemChanged = 9L & dirtyFlags;
      String ctaText = null;
      String icon;
      String featuredImage;
      String appName;
      String pixel;
      String appDescription;
      String ratingString;
      if (itemChanged != 0L) {
         CpaOffer offer;
         if (item != null) {
            offer = item.getOffer();
         } else {
            offer = null;
         }

         double rating;
         if (offer != null) {
            icon = offer.getIcon();
            featuredImage = offer.getFeaturedImage();
            appName = offer.getAppName();
            rating = offer.getRating();
            pixel = offer.getPixel();
            appDescription = offer.getAppDescription();
            ctaText = offer.getCtaText();
         } else {
            // A null item or offer leaves every string null, which clears the views, and the
            // rating reads "0.0".
            rating = 0.0D;
            icon = null;
            featuredImage = null;
            appName = null;
            pixel = null;
            appDescription = null;
         }

         // Concatenation formats the double, so a rating of 4.5 shows as "4.5" and a whole 4 shows
         // as "4.0".
         ratingString = "" + rating;
      } else {
         featuredImage = null;
         appName = null;
         ratingString = null;
         pixel = null;
         appDescription = null;
         icon = null;
      }

      // Listeners are attached only on a full invalidate, since they are fixed at construction.
      if ((dirtyFlags & 8L) != 0L) {
         ((MaterialButton)this.ctaButton).setOnClickListener(this.callback46);
         this.cardView.setOnClickListener(this.callback45);
      }

      if (itemChanged != 0L) {
         TextViewBindingAdapter.setText((MaterialButton)this.ctaButton, ctaText);
         TextViewBindingAdapter.setText(this.descriptionText, appDescription);
         ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView)this.iconImage, icon, null, false, false, null);
         ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView)this.featuredImageView, featuredImage, null, false, false, null);
         ImageViewBindingAdapters.bindRemoteUri(this.iconView, pixel, null, false, false, null);
         TextViewBindingAdapter.setText(this.ratingText, ratingString);
         TextViewBindingAdapter.setText(this.titleText, appName);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (15 == variableId) {
         this.mItem = (LargeOfferItem)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(15);
         super.requestRebind();
      } else if (14 == variableId) {
         this.mCallbacks = (ExploreCallbacks)variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(14);
         super.requestRebind();
      } else {
         if (16 != variableId) {
            return false;
         }

         this.mSelectedIndex = (Integer)variable;
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(16);
         super.requestRebind();
      }

      return true;
   }
}
