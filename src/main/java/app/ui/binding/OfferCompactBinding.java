/*
 * Binds the compact offer row. A SmallOfferItem's offer fills the title, rating and price text
 * views and two remote images, and one listener on the card sends taps to
 * ExploreFragment.onOfferClick. It uses the same scheme as the large card: setVariable bits 1, 2
 * and 4 for the item, callbacks and selected index, and bit 8 for invalidateAll. Its constructor
 * maps the views and calls invalidateAll, and its click handling reads the variables at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import app.cpa.items.SmallOfferItem;
import app.resources.ViewIds;
import app.binding.listeners.ClickListener;
import callback.OnItemClickListener;

import com.ralvolia.core.ui.databinding.ImageViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import easy.launcher.cpa.data.api.model.CpaOffer;
import easy.launcher.cpa.ui.fragment.explore.ExploreCallbacks;
import easy.launcher.cpa.ui.fragment.explore.ExploreFragment;

public final class OfferCompactBinding extends OfferBaseBinding implements OnItemClickListener {
   /**
    * price, rating_bar and arrow map to slots 6, 7 and 8 of the bindings array. The constructor
    * casts these slots but does not bind them.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final MaterialCardView cardView;
   public final ShapeableImageView iconView;
   public final ClickListener callback53;

   static {
      sViewsWithIds.put(ViewIds.price, 6);
      sViewsWithIds.put(ViewIds.rating_bar, 7);
      sViewsWithIds.put(ViewIds.arrow, 8);
   }

   public OfferCompactBinding(View root) {
      // Collects the layout's views into a 9-slot array, indexed as the private constructor
      // expects.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
   }

   private OfferCompactBinding(View root, Object[] bindings) {
      super(null, root, (TextView)bindings[5], (ShapeableImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
      // Views with ids but no bindings are only type-checked.
      ShapeableImageView arrowView = (ShapeableImageView)bindings[8];
      TextView priceView = (TextView)bindings[6];
      RatingBar ratingBar = (RatingBar)bindings[7];
      this.titleText.setTag(null);
      ((ShapeableImageView)this.animationView).setTag(null);
      this.cardView = (MaterialCardView)bindings[0];
      this.cardView.setTag(null);
      this.iconView = (ShapeableImageView)bindings[1];
      this.iconView.setTag(null);
      this.ratingText.setTag(null);
      this.priceText.setTag(null);
      this.setRootTag(root);
      // There is only one listener, so onClick ignores the source id.
      this.callback53 = new ClickListener(this, 1, 0);
      // Bit 8 makes the first pass fill every view and attach the card listener.
      this.invalidateAll();
   }

   @Override
   public final void onClick(int sourceId, View view) {
      ExploreCallbacks callbacks = (ExploreCallbacks)this.mCallbacks;
      Integer selectedIndex = (Integer)this.mSelectedIndex;
      SmallOfferItem item = (SmallOfferItem)this.mItem;
      // Both callbacks and item must be set before a tap does anything. Then the selected index is
      // unboxed, so a null index throws NullPointerException, and the callbacks must be an
      // ExploreFragment.
      if (callbacks != null && item != null) {
         int index = selectedIndex;
         ((ExploreFragment)callbacks).onOfferClick(view, item.getOffer(), index);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SmallOfferItem item = (SmallOfferItem)this.mItem;
      // Mask 9 combines the item bit and the full-invalidate bit. A change to the callbacks or the
      // index alone leaves the views untouched.
      long itemChanged = 9L & dirtyFlags;
      // Starts as null because the no-change branch below does not assign it, and Java requires a
      // value before use.
      String appDescription = null;
      String icon;
      String pixel;
      String appName;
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
            appDescription = offer.getAppDescription();
            appName = offer.getAppName();
            rating = offer.getRating();
            pixel = offer.getPixel();
         } else {
            // With no item or no offer, every string stays null and the rating text becomes "0.0".
            rating = 0.0D;
            icon = null;
            pixel = null;
            appDescription = null;
            appName = null;
         }

         ratingString = "" + rating;
      } else {
         pixel = null;
         icon = null;
         appName = null;
         ratingString = null;
      }

      if (itemChanged != 0L) {
         TextViewBindingAdapter.setText(this.titleText, appDescription);
         ImageViewBindingAdapters.bindRemoteUri((ShapeableImageView)this.animationView, icon, null, false, false, null);
         ImageViewBindingAdapters.bindRemoteUri(this.iconView, pixel, null, false, false, null);
         TextViewBindingAdapter.setText(this.ratingText, ratingString);
         TextViewBindingAdapter.setText(this.priceText, appName);
      }

      // The card listener is attached only on a full invalidate, since it is fixed at
      // construction.
      if ((dirtyFlags & 8L) != 0L) {
         this.cardView.setOnClickListener(this.callback53);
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
         this.mItem = (SmallOfferItem)variable;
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
