/*
 * Shows a SpannedTextItem's styled text in one TextView. setVariable with id 15 stores the item,
 * sets bit 1, notifies observers and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings copies and clears the bits under the lock, then sets the text when either bit is
 * set.
 */
package app.ui.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import app.cpa.items.SpannedTextItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SpannedTextBinding extends androidx.databinding.ViewDataBinding {
   public SpannedTextItem mItem;
   public long mDirtyFlags;
   public final TextView textView;

   public SpannedTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView) {
      super(bindingComponent, root, 0);
      this.textView = textView;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SpannedTextItem item = this.mItem;
      // Mask 3 is the item bit or the full-invalidate bit, so after invalidateAll (2) the text is
      // set even if no item was ever given.
      long itemChanged = dirtyFlags & 3L;
      // A null item yields null text, which clears the view.
      Spanned text = itemChanged != 0L && item != null ? item.getText() : null;
      if (itemChanged != 0L) {
         TextViewBindingAdapter.setText(this.textView, text);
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
         this.mDirtyFlags = 2L;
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
         this.mItem = (SpannedTextItem)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(15);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   /** Public for the app's mapper, which tags the root once it has built this binding. */
   @Override
   public void setRootTag(View root) {
      super.setRootTag(root);
   }
}
