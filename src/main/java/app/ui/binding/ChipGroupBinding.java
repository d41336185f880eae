/*
 * Binds a layout holding a ChipGroup, which sViewsWithIds registers under slot 1. It accepts an
 * ExploreCallbacks variable (id 14) and an ExploreChipsItem variable (id 15), but it writes
 * nothing to the views. A full invalidate sets bit 4 and requests a rebind, and executeBindings
 * only clears the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.cpa.items.ExploreChipsItem;
import app.resources.ViewIds;

import com.google.android.material.chip.ChipGroup;

import easy.launcher.cpa.ui.fragment.explore.ExploreCallbacks;

public final class ChipGroupBinding extends ChipBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(ViewIds.chip_group, 1);
   }

   public ChipGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ChipGroup chipGroup) {
      super(bindingComponent, root, chipGroup);
   }

   /** Public for the app's mapper, which tags the root once it has built this binding. */
   @Override
   public void setRootTag(View root) {
      super.setRootTag(root);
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
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Variables are only type-checked; this layout binds nothing from them.
      if (14 == variableId) {
         // A value of the wrong type fails here with ClassCastException. Null passes the cast and
         // is accepted.
         ExploreCallbacks callbacks = (ExploreCallbacks)variable;
      } else {
         // Ids other than 14 and 15 return false, telling the caller that this layout declares no
         // such variable.
         if (15 != variableId) {
            return false;
         }

         ExploreChipsItem item = (ExploreChipsItem)variable;
      }

      return true;
   }
}
