/*
 * Builds an ItemIconLabelBinding from an array of root views. mapBindings fills 3 slots from the
 * ids in sViewsWithIds, and slot 0 is the ConstraintLayout root, whose tag is cleared. With no
 * variables, invalidateAll only raises bit 0x1 and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import easy.launcher.IdRes;

public final class ItemIconLabelBindingImpl extends ItemIconLabelBinding {
  /**
   * The flags start with every bit set, and invalidateAll in the constructor narrows them to 0x1.
   * Either way hasPendingBindings stays true until executeBindings runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.icon, 1);
    sViewsWithIds.put(IdRes.label, 2);
  }

  public ItemIconLabelBindingImpl(final View[] views) {
    // 3 slots: the root plus the icon and the label.
    this(null, views, mapBindings(null, views, 3, null, sViewsWithIds));
  }

  private ItemIconLabelBindingImpl(final DataBindingComponent bindingComponent,
      final View[] views, final Object[] bindings) {
    super(bindingComponent, views[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
