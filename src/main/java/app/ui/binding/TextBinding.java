/*
 * Declares a binding for a single text view whose content comes from an unordered-list item model
 * set after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cpa.items.UnorderedListItem;

public abstract class TextBinding extends ViewDataBinding {

    public UnorderedListItem textModel;

    public final TextView textView;

    public TextBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

}
