/*
 * Exposes an icon ImageView and a label TextView as final fields of a binding with no observable
 * fields, so item code fills them directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconLabelBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public ItemIconLabelBinding(final DataBindingComponent _bindingComponent,
      final View _root, final ImageView icon, final TextView label) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }
}
