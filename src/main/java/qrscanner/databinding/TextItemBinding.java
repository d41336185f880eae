/*
 * Abstract binding that holds a TextView and its text value. setText is left to
 * TextItemBindingImpl, which stores the value and schedules the view update.
 */
package qrscanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class TextItemBinding extends androidx.databinding.ViewDataBinding {
  public final TextView textView;
  public String text;
  public TextItemBinding(final DataBindingComponent bindingComponent, final View root, final TextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
  public abstract void setText(String text);
}
