/*
 * Binds a layout made of one Chip that has no data variables. A full invalidate sets a dirty bit
 * and requests a rebind. executeBindings only clears the bits, because no view depends on data.
 * hasPendingBindings reports whether any bit is still set.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.chip.Chip;

public final class ChipBinding extends androidx.databinding.ViewDataBinding {
   public static final int sViewsWithIdsCount;
   public long mDirtyFlags;
   public final Chip chip;

   static {
      sViewsWithIdsCount = 0;
   }

   public ChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Chip chip) {
      super(bindingComponent, root, 0);
      this.chip = chip;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   /** Public for the app's mapper, which tags the root once it has built this binding. */
   @Override
   public void setRootTag(View root) {
      super.setRootTag(root);
   }
}
