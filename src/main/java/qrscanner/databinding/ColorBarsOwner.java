package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources14.LayoutIds;

import easy.launcher.qrscanner.view.ColorBarsViewGroup;

/**
 * Binding of qr_dialog_create_colors (CreateColorsDialog): the close and apply buttons and the
 * background and foreground colour bars. The layout binds no variables.
 */
public class ColorBarsOwner extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(easy.launcher.R.id.close_button, 1);
        viewIds.put(easy.launcher.R.id.background_color_bars, 2);
        viewIds.put(easy.launcher.R.id.foreground_color_bars, 3);
        viewIds.put(easy.launcher.R.id.apply_button, 4);
    }
    public final View closeButton;
    public final ColorBarsViewGroup backgroundColorBars;
    public final ColorBarsViewGroup foregroundColorBars;
    public final View applyButton;

    public ColorBarsOwner(DataBindingComponent bindingComponent, View root, View closeButton, ColorBarsViewGroup backgroundColorBars, ColorBarsViewGroup foregroundColorBars, View applyButton) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.backgroundColorBars = backgroundColorBars;
        this.foregroundColorBars = foregroundColorBars;
        this.applyButton = applyButton;
    }

    public static ColorBarsOwner inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.qr_dialog_create_colors, root, attachToRoot, null);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
