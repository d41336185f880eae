/*
 * Abstract data-binding holder for a layout that exposes one LinearLayout container and one
 * mutable listener variable, which subclasses assign in setVariable.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.listeners.ItemEventListener;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public ItemEventListener viewModel;

    public ContainerBaseBinding(DataBindingComponent bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
