/*
 * Binding for the colours dialog, with five views held in fields. inflate passes the dialog's
 * layout id to data binding's inflateInternal. viewIds pairs each view id with a slot number. The
 * layout has no variables and no observed fields, so every binding hook either does nothing or
 * reports that nothing is pending.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources14.LayoutIds;

import easy.launcher.qrscanner.view.ColorBarsViewGroup;

/**
 * Binding of qr_dialog_create_colors (CreateColorsDialog): the close and apply buttons, the
 * background and foreground colour bars and the preview image they colour. The layout binds no
 * variables.
 */
public class ColorBarsOwner extends ViewDataBinding {
    /**
     * Slots 1 to 5 follow the same order as the constructor's view parameters: close, background
     * bars, foreground bars, apply, preview.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(easy.launcher.R.id.close_button, 1);
        viewIds.put(easy.launcher.R.id.background_color_bars, 2);
        viewIds.put(easy.launcher.R.id.foreground_color_bars, 3);
        viewIds.put(easy.launcher.R.id.apply_button, 4);
        viewIds.put(easy.launcher.R.id.preview_image, 5);
    }
    public final View closeButton;
    public final ColorBarsViewGroup backgroundColorBars;
    public final ColorBarsViewGroup foregroundColorBars;
    public final View applyButton;
    public final ImageView previewImage;

    public ColorBarsOwner(DataBindingComponent bindingComponent, View root, View closeButton, ColorBarsViewGroup backgroundColorBars, ColorBarsViewGroup foregroundColorBars, View applyButton, ImageView previewImage) {
        // The 0 declares no observed local fields, which fits onFieldChange always answering
        // false.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.backgroundColorBars = backgroundColorBars;
        this.foregroundColorBars = foregroundColorBars;
        this.applyButton = applyButton;
        this.previewImage = previewImage;
        // The root carries its binding, which data binding looks up when the root is attached.
        setRootTag(root);
    }

    /**
     * A null binding component means the default one is used. When attachToRoot is true, the
     * inflated layout is added to root.
     */
    public static ColorBarsOwner inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.qr_dialog_create_colors, root, attachToRoot, null);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * False means a pending-bindings pass has nothing to run, which holds because executeBindings
     * is empty.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept here, so invalidating only schedules a rebind that then runs the
        // empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that no variable with that id exists, whatever id is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
