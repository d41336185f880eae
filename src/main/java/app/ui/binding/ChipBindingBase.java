package app.ui.binding;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

/**
 * Base binding that keeps the ChipGroup passed in from the bound layout.
 */
public abstract class ChipBindingBase extends androidx.databinding.B_2 {
    public final ChipGroup chipGroup;

    public ChipBindingBase(androidx.databinding.h_2 bindingComponent, View root, ChipGroup chipGroup) {
        super(root, 0, bindingComponent);
        this.chipGroup = chipGroup;
    }
}
