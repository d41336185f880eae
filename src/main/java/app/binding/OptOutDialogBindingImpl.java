/*
 * Builds an OptOutDialogBinding from the bottom_sheet_app_review root. The one-argument
 * constructor maps 8 slots through sViewsWithIds. The private constructor casts slots 5, 6, 7 and
 * 2 into the parent's button, check box and card fields, clears the root's tag, tags the root and
 * marks the binding dirty. The layout has no variables, so the flags only record whether a pass is
 * pending.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import easy.launcher.IdRes;

public final class OptOutDialogBindingImpl extends OptOutDialogBinding {
  public long mDirtyFlags;

  /**
   * Slots 1, 3 and 4 (icon, title, message) are mapped but kept in no field.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.icon, 1);
    sViewsWithIds.put(IdRes.container_card, 2);
    sViewsWithIds.put(IdRes.title, 3);
    sViewsWithIds.put(IdRes.message, 4);
    sViewsWithIds.put(IdRes.button_negative, 5);
    sViewsWithIds.put(IdRes.button_positive, 6);
    sViewsWithIds.put(IdRes.check_box_opt_out, 7);
  }

  public OptOutDialogBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final MaterialButton buttonNegative,
      final MaterialButton buttonPositive, final CheckBox checkBoxOptOut,
      final FrameLayout containerCard) {
    super(bindingComponent, root, buttonNegative, buttonPositive, checkBoxOptOut, containerCard);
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

    /** Maps the views of bottom_sheet_app_review, as the app's DataBinderMapperImpl builds this binding. */
    public OptOutDialogBindingImpl(View root) {
        // 8 slots: the root at slot 0 plus the seven ids.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private OptOutDialogBindingImpl(View root, Object[] bindings) {
        this(null, root, (MaterialButton) bindings[5], (MaterialButton) bindings[6], (CheckBox) bindings[7], (FrameLayout) bindings[2]);
        // Every bit is set first, and invalidateAll then narrows the flags to 0x1;
        // hasPendingBindings is true either way.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
