/*
 * Binds a shortcut item built from an array of root views and keeps only the ImageView in slot 2
 * as a field. mapBindings gets a null id table and fills 3 slots. Slots 0 and 1 are cast to
 * ImageView and TextView only to clear their tags. With no variables, the dirty flags only record
 * whether a pass is pending.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShortcutItemBindingImpl extends ViewDataBinding {
  public long mDirtyFlags = 0xffffffffffffffffL;

  public final ImageView icon;

  public ShortcutItemBindingImpl(final View[] views) {
    this(null, views, mapBindings(null, views, 3, null, null));
  }

  private ShortcutItemBindingImpl(final DataBindingComponent bindingComponent, final View[] views,
      final Object[] bindings) {
    super(bindingComponent, views[0], 0);
    // If a slot holds a view of a different type, the cast throws ClassCastException during
    // construction.
    this.icon = (ImageView) bindings[2];
    ((ImageView) bindings[0]).setTag(null);
    ((TextView) bindings[1]).setTag(null);
    this.icon.setTag(null);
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
