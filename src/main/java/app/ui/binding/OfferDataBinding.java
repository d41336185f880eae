/*
 * Abstract base holding three public data variables: a button item, content callbacks and a
 * selected index. It passes the caller's local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import app.cpa.items.GooglePlayButtonItem;

import cpaitems.OfferContentCallbacks;

public abstract class OfferDataBinding extends androidx.databinding.ViewDataBinding {
   public GooglePlayButtonItem dataState;
   public OfferContentCallbacks dataItem;
   public Integer selectedIndex;

   public OfferDataBinding(View root, int localFieldCount, Object bindingComponent) {
      super(bindingComponent, root, localFieldCount);
   }
}
