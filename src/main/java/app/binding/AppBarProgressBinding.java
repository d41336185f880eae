/*
 * Binds a layout with an app bar, a toolbar, a circular progress indicator and a RecyclerView,
 * whose only variable is the list adapter. The View constructor fills a five-slot array through
 * mapBindings, using viewIds for the id-matched views, and passes the views to the
 * ProgressListLayoutBinding constructor. setAdapter, or setVariable with id 3, stores the adapter,
 * marks bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then copies and clears the
 * flags under the lock and hands the adapter to the RecyclerView.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AppBarProgressBinding extends ProgressListLayoutBinding {

    /**
     * Maps view ids to slots in the array built by mapBindings: appbar to 2, toolbar to 3 and
     * progress_bar to 4; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();


    // dirty flag
    public long mDirtyFlags;

    static {
        viewIds.put(easy.launcher.IdRes.appbar, 2);
        viewIds.put(easy.launcher.IdRes.toolbar, 3);
        viewIds.put(easy.launcher.IdRes.progress_bar, 4);
    }


    public AppBarProgressBinding(final DataBindingComponent component, final View root, final CircularProgressIndicator progressBar,
            final RecyclerView recyclerView, final MaterialToolbar toolbar) {
        super(component, root, progressBar, recyclerView, toolbar);

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind and bit 0x1 a new adapter. Assigning replaces a pending
            // 0x1, which loses nothing because executeBindings tests both bits with the same
            // setAdapter call.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 3 is the adapter variable; any other id returns false so the caller knows the value
        // was not taken.
        if (3 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAdapter(@Nullable final RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RecyclerView.Adapter adapter = this.adapter;
        if ((dirtyFlags & 0x3L) != 0) {
                // With flags 0x1 from setAdapter or 0x2 from invalidateAll, the 0x3 mask is
                // non-zero and the current adapter, possibly null, is set on the list.
                this.recyclerView.setAdapter( adapter);
        }
    }

    /** Maps the views of activity_mru_debug, as the app's DataBinderMapperImpl builds this binding. */
    public AppBarProgressBinding(View root) {
        // Five slots: the private constructor casts slot 0 to CoordinatorLayout, slot 1 to
        // RecyclerView, and takes slots 3 and 4 as the toolbar and the progress indicator.
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private AppBarProgressBinding(View root, Object[] bindings) {
        this(null, root, (CircularProgressIndicator) bindings[4], (RecyclerView) bindings[1], (MaterialToolbar) bindings[3]);
        // Every bit is set first, and invalidateAll then narrows the flags to 0x2, so the first
        // executeBindings pushes the adapter to the list.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
