/*
 * Binds a clickable list layout. setVariable stores a click listener or an adapter and marks a
 * dirty bit, and executeBindings later pushes only the dirty values into the views. Bit 0x1 marks
 * the listener and 0x2 the adapter. Bit 0x4, set by invalidateAll, forces every step, including
 * the list spacing. The listener reaches the container through a ClickDispatcher kept across
 * passes, whose target is swapped instead of building a new one. The flags are read and cleared
 * under the instance lock so that bits set from setters are not lost.
 */
package app.binding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import easy.launcher.IdRes;
import easy.launcher.databinding.RecyclerViewBindingAdapters;

public final class ClickableListWithProgressBinding extends ClickableListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.progress_bar, 3);
    }

    public ClickDispatcher clickListenerCache;

    /**
     * Starts at 0, so hasPendingBindings reports false until a setter or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    public ClickableListWithProgressBinding(
            DataBindingComponent component,
            @NonNull View root,
            @NonNull LinearLayout container,
            @NonNull RecyclerView recyclerView
    ) {
        super(
                component,
                root,
                container,
                recyclerView
        );
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass, instead of being cleared unseen.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final View.OnClickListener listener = this.mClickListener;
        final RecyclerView.Adapter adapter = this.mAdapter;

        ClickDispatcher listenerCache = null;

        float dimension = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            // 4dp converted to pixels
            final Resources resources = this.getRoot().getContext().getResources();
            // Without resources or display metrics the density stays 0, so the spacing becomes 0.
            DisplayMetrics metrics = resources != null ? resources.getDisplayMetrics() : null;

            if (metrics != null) {
                dimension = metrics.density;
            }

            // For a density of 2.5 this gives 10 pixels, and the same value is used for both
            // spacing arguments below.
            dimension *= 4;
        }

        // Mask 0x5 matches a listener change or a full invalidation. A null listener leaves
        // listenerCache null, so the container's click listener is cleared further down.
        if ((dirtyFlags & 0x5L) != 0) {
            if (listener != null) {
                listenerCache = this.clickListenerCache;

                // The dispatcher is created once and reused; later passes only repoint its target.
                if (listenerCache == null) {
                    listenerCache = new ClickDispatcher(1);
                    this.clickListenerCache = listenerCache;
                }

                listenerCache.target = listener;
            }
        }

        // Mask 0x6 matches an adapter change or a full invalidation, and a null adapter is set as
        // is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setOnClickListener(listenerCache);
        }

        // The spacing depends only on resources, so only a full invalidation reapplies it.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindingAdapters.bindListSpacing(this.recyclerView, dimension, dimension);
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

            // This overwrites any pending bits instead of ORing them in, but 0x4 alone already
            // matches every mask in executeBindings.
            this.dirtyFlags = 0x4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean valueSet = true;

        // Any id other than 20 or 3 returns false and leaves state unchanged. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (20 == variableId) {

            this.mClickListener = (View.OnClickListener) value;

            synchronized (this) {

                this.dirtyFlags |= 0x1L;
            }

            this.notifyPropertyChanged(20);

            super.requestRebind();
        } else if (3 == variableId) {

            this.mAdapter = (RecyclerView.Adapter) value;

            synchronized (this) {

                this.dirtyFlags |= 0x2L;
            }

            this.notifyPropertyChanged(3);

            super.requestRebind();
        } else {
            valueSet = false;
        }

        return valueSet;
    }

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
