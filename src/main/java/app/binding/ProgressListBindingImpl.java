/*
 * Binds the progress list screen. The view-only constructor maps five slots, three by id and two
 * by binding tag, hands the progress bar, list and toolbar to the base, then clears the tags and
 * calls invalidateAll. setAdapter marks 0x1 and invalidateAll 0x2. executeBindings sets the
 * RecyclerView adapter when either bit is set. The progress bar and toolbar are only exposed as
 * fields and are not bound.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import easy.launcher.IdRes;

public final class ProgressListBindingImpl extends ProgressListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.appbar, 2);
        sViewsWithIds.put(IdRes.toolbar, 3);
        sViewsWithIds.put(IdRes.progress_bar, 4);
    }

    /**
     * Starts at 0 when built through the four-view constructor. The view-only constructor sets -1,
     * and invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags;

    public ProgressListBindingImpl(
            DataBindingComponent component,
            @NonNull View root,
            @NonNull CircularProgressIndicator progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar
    ) {
        super(
                component,
                root,
                progressBar,
                recyclerView,
                toolbar
        );
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final RecyclerView.Adapter adapter = this.mAdapter;

        // Mask 0x3 means either an adapter change or a full invalidation sets the adapter, null
        // included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;

        synchronized (this) {

            this.dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(3);

        super.requestRebind();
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

            // A full invalidation has no separate step here; 0x2 simply leads to the same adapter
            // call.
            this.dirtyFlags = 0x2L;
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

        // Other ids return false, and a value that is not an adapter makes the cast throw
        // ClassCastException.
        if (3 == variableId) {

            setAdapter((RecyclerView.Adapter) value);
        } else {
            valueSet = false;
        }

        return valueSet;
    }

    /** Maps the views of activity_hidden_apps_select, as the app's DataBinderMapperImpl builds this binding. */
    public ProgressListBindingImpl(View root) {
        // Slots 2 to 4 come from the id map; slot 0 is the root and slot 1 the list, both found by
        // binding tags.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ProgressListBindingImpl(View root, Object[] bindings) {
        // Takes the progress bar from slot 4, the list from slot 1 and the toolbar from slot 3;
        // slot 2, the app bar, is mapped but not kept.
        this(null, root, (CircularProgressIndicator) bindings[4], (RecyclerView) bindings[1], (MaterialToolbar) bindings[3]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Only the root and list tags are cleared; the progress bar and toolbar tags are not
        // touched.
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Runs last, after the views are assigned, so the first pass finds them in place.
        this.invalidateAll();
    }
}
