/*
 * Builds a DialogHiddenAppsPasswordBinding for a numeric PIN pad from the
 * dialog_hidden_apps_password root. The one-argument constructor maps 15 slots through
 * sViewsWithIds. The private constructor reorders those slots into the parent's parameter order,
 * then tags the root and marks the binding dirty. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under the object
 * lock.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import easy.launcher.IdRes;

public final class PinPadBindingImpl extends DialogHiddenAppsPasswordBinding {
  public long mDirtyFlags;

  /**
   * Slots follow this order: title 1, subtitle 2, input 3, backspace 4, digits 1 to 9 in slots 5
   * to 13, and 0 in slot 14.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.title, 1);
    sViewsWithIds.put(IdRes.subtitle, 2);
    sViewsWithIds.put(IdRes.input, 3);
    sViewsWithIds.put(IdRes.backspace, 4);
    sViewsWithIds.put(IdRes.button_1, 5);
    sViewsWithIds.put(IdRes.button_2, 6);
    sViewsWithIds.put(IdRes.button_3, 7);
    sViewsWithIds.put(IdRes.button_4, 8);
    sViewsWithIds.put(IdRes.button_5, 9);
    sViewsWithIds.put(IdRes.button_6, 10);
    sViewsWithIds.put(IdRes.button_7, 11);
    sViewsWithIds.put(IdRes.button_8, 12);
    sViewsWithIds.put(IdRes.button_9, 13);
    sViewsWithIds.put(IdRes.button_0, 14);
  }

  public PinPadBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final ImageView backspace, final MaterialButton button0, final MaterialButton button1,
      final MaterialButton button2, final MaterialButton button3, final MaterialButton button4,
      final MaterialButton button5, final MaterialButton button6, final MaterialButton button7,
      final MaterialButton button8, final MaterialButton button9, final EditText input,
      final TextView firstLabel, final TextView secondLabel) {
    super(bindingComponent, root, backspace, button0, button1, button2, button3, button4, button5,
        button6, button7, button8, button9, input, firstLabel, secondLabel);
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

    /** Maps the views of dialog_hidden_apps_password, as the app's DataBinderMapperImpl builds this binding. */
    public PinPadBindingImpl(View root) {
        // 15 slots: the root plus the fourteen ids.
        this(root, mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private PinPadBindingImpl(View root, Object[] bindings) {
        // The parent takes button0 first, so slot 14 comes before slots 5 to 13, and the labels
        // are passed as slot 2 (subtitle) then slot 1 (title). Swapping any two buttons here would
        // still compile, because every one is a MaterialButton, but the wrong view would land in a
        // field.
        this(null, root, (ImageView) bindings[4], (MaterialButton) bindings[14], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (MaterialButton) bindings[8], (MaterialButton) bindings[9], (MaterialButton) bindings[10], (MaterialButton) bindings[11], (MaterialButton) bindings[12], (MaterialButton) bindings[13], (EditText) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Every bit is set first, and invalidateAll then narrows the flags to 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
