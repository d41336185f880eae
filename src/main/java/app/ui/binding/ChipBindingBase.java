/*
 * Base data binding for a layout holding a chip group; it exposes that group and tells
 * ViewDataBinding there are zero observable fields.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipBindingBase extends androidx.databinding.ViewDataBinding {
    public final ChipGroup chipGroup;

    public ChipBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, ChipGroup chipGroup) {
        super(bindingComponent, root, 0);
        this.chipGroup = chipGroup;
    }
}
