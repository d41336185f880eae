/*
 * Shared base for offer row bindings. It holds the title, rating and price text views, an image
 * view and three untyped variable slots. Subclasses cast mItem, mCallbacks and mSelectedIndex to
 * their own types; the compact binding, for example, casts them to SmallOfferItem,
 * ExploreCallbacks and Integer.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class OfferBaseBinding extends androidx.databinding.ViewDataBinding {
   public final TextView titleText;
   public final TextView ratingText;
   public Object mItem;
   public Object mCallbacks;
   public Object mSelectedIndex;
   public final TextView priceText;
   public final AppCompatImageView animationView;

   public OfferBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleText, TextView ratingText, LottieAnimationView animationView, TextView priceText, TextView mItem, TextView mCallbacks) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.ratingText = ratingText;
      this.animationView = animationView;
      this.priceText = priceText;
      this.mItem = mItem;
      this.mCallbacks = mCallbacks;
   }

   /**
    * Used for layouts whose image is a ShapeableImageView. Here mItem, mCallbacks and
    * mSelectedIndex stay null until setVariable fills them.
    */
   public OfferBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleText, ShapeableImageView animationView, TextView ratingText, TextView priceText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.animationView = animationView;
      this.ratingText = ratingText;
      this.priceText = priceText;
   }

}
