/*
 * Abstract ViewDataBinding base holding one untyped data field; its constructor reorders arguments
 * into the superclass order.
 */
package ui.binding;

import android.view.View;

public abstract class BaseFeedItemBinding extends androidx.databinding.ViewDataBinding {

    public Object data;

    public BaseFeedItemBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
