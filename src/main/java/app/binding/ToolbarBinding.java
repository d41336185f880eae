/*
 * Abstract base that keeps a layout's MaterialToolbar as a public field. It passes a local field
 * count of 0 to ViewDataBinding, so subclasses have no observable fields to track.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final MaterialToolbar toolbar;

    public ToolbarBinding(
            DataBindingComponent component,
            View root,
            MaterialToolbar toolbar
    ) {
        super(component, root, 0);

        this.toolbar = toolbar;
    }
}
