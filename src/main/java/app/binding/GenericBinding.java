/*
 * Base binding that forwards its view, integer and component straight to ViewDataBinding, where
 * the integer is used as the local field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GenericBinding extends ViewDataBinding {

    public GenericBinding(
            @NonNull View view,
            int bindingIndex,
            Object component
    ) {
        super(component, view, bindingIndex);
    }
}
