/*
 * Concrete binding that copies the text field into its TextView. setText and invalidateAll each
 * raise a dirty bit and request a rebind, and executeBindings writes the text when either bit is
 * set.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBindingImpl extends TextItemBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(android.R.id.icon, 2);
  }
  /**
   * Bit 0x1 means the text changed, and bit 0x2 means invalidateAll ran.
   */
  public long dirtyFlags;
  public TextItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final TextView textView) {
    super(bindingComponent, root, textView);
    setRootTag(root);
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      final String text = this.text;
    // Mask 0x3 covers both bits. After setText the flags are 1, and 1 & 3 = 1. After invalidateAll
    // they are 2, and 2 & 3 = 2. Either way the text is written.
    if ((dirtyFlags & 0x3L) != 0) {
          TextViewBindingAdapter.setText(this.textView, text);
    }
  }
  @Override
  public void setText(final String text) {
    this.text = text;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Announces property 27 to observers before scheduling the rebind.
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // 27 is the id of the text variable
    if (27 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
