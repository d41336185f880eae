/*
 * Holds the two views shared by crop-screen bindings, a CropView and a ProgressBar. It passes zero
 * observed local fields to ViewDataBinding, so no field listeners are created.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import easy.launcher.wallpaper.preview.CropView;

public abstract class CropBaseBinding extends ViewDataBinding {

    @NonNull
    public final CropView cropView;
    @NonNull
    public final ProgressBar progressBar;

    public CropBaseBinding(final DataBindingComponent component, final View root,
            final CropView cropView, final ProgressBar progressBar) {
        super( component, root, 0);
        this.cropView = cropView;
        this.progressBar = progressBar;
    }
}
