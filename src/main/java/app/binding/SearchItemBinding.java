/*
 * Binding for a search item layout that carries no variables. The constructor forwards to
 * GenericBinding and executeBindings only clears the flags. invalidateAll sets 0x1, so
 * hasPendingBindings stays true until that pass runs. The id map names the query field and three
 * platform ids for view lookup.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import easy.launcher.IdRes;

public final class SearchItemBinding extends GenericBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.edit_query, 1);
        sViewsWithIds.put(android.R.id.text1, 2);
        sViewsWithIds.put(android.R.id.text2, 3);
        sViewsWithIds.put(android.R.id.closeButton, 4);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    public SearchItemBinding(
            @NonNull View root,
            int localFieldCount,
            Object component
    ) {
        // The second argument becomes the local field count given to ViewDataBinding.
        super(
                root,
                localFieldCount,
                component
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {

            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (this.dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            this.dirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean valueSet = true;


        return valueSet;
    }

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
