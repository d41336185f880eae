/*
 * Binding for a crop layout that has no variables: the views come in through the constructor, and
 * the dirty flags only track whether a rebind is pending. invalidateAll sets 0x1 and requests a
 * rebind. executeBindings just clears the flags, so hasPendingBindings turns false again without
 * touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import easy.launcher.wallpaper.preview.CropView;

public final class CropProgressBinding extends CropBaseBinding {

    /**
     * Id-to-slot table that gives crop_view slot 1 and progress_bar slot 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();


    // dirty flag
    public long mDirtyFlags;

    static {
        viewIds.put(easy.launcher.IdRes.crop_view, 1);
        viewIds.put(easy.launcher.IdRes.progress_bar, 2);
    }


    public CropProgressBinding(final DataBindingComponent component, final View root, final CropView cropWidget,
            final ProgressBar progressView) {
        super(component, root, cropWidget, progressView);

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(final int variableId, Object variable)  {
            return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flags under the lock is the whole bind step, because no values need
                // copying to views.
                mDirtyFlags = 0;
        }
    }

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
