/*
 * Declares the views of a bottom-sheet dialog (negative and positive buttons, an opt-out check box
 * and a card container) and inflates it from the bottom_sheet_app_review layout. inflate passes
 * the parent and the attach flag straight to ViewDataBinding.inflateInternal with a null binding
 * component. The constructor only stores the views and reports no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OptOutDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final MaterialButton buttonNegative;

  public final MaterialButton buttonPositive;

  public final CheckBox checkBoxOptOut;

  public final FrameLayout containerCard;

  static {
    DEFAULT_VALUE = 0;
  }

  public static OptOutDialogBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, easy.launcher.LayoutRes.bottom_sheet_app_review, root, attachToRoot, null);
  }

  public OptOutDialogBinding(final DataBindingComponent _bindingComponent,
      final View _root, final MaterialButton buttonNegative,
      final MaterialButton buttonPositive, final CheckBox checkBoxOptOut,
      final FrameLayout containerCard) {
    super(_bindingComponent, _root, 0);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.checkBoxOptOut = checkBoxOptOut;
    this.containerCard = containerCard;
  }
}
