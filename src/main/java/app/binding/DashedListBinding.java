/*
 * Binds a layout of a FrameLayout wrapping a RecyclerView, setting the adapter and a dashed
 * divider. The constructor maps both views from their binding tags, clears those tags and calls
 * invalidateAll, so the first pass applies everything. setAdapter, or setVariable with id 3, marks
 * bit 0x1. invalidateAll sets 0x2, the only bit that also applies the divider.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import easy.launcher.databinding.RecyclerViewBindingAdapters;

public final class DashedListBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public RecyclerView.Adapter adapter;

    /**
     * The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public DashedListBinding(View root) {
        // Two slots and no id map: slot 0 is the container and slot 1 the RecyclerView, both found
        // by binding tags.
        this(root, mapBindings(
                null,
                root,
                2,
                null,
                null
        ));
    }

    private DashedListBinding(View root, Object[] bindings) {
        super(null, root, DEFAULT_INDEX);


        this.recyclerView = (RecyclerView) bindings[1];
        this.container = (FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings read, leaving the views' tags free.
        this.container.setTag(null);
        this.recyclerView.setTag(null);

        // Registers this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final RecyclerView.Adapter adapter = this.adapter;

        // Mask 0x3 matches setAdapter (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }

        // Only invalidateAll sets 0x2, so an adapter change alone never reapplies the divider.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerViewBindingAdapters.bindDashedDivider(recyclerView, "dashed");
        }
    }

    public final void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;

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
        boolean valueSet = false;

        // Any other id returns false. A value for id 3 that is not an adapter makes the cast throw
        // ClassCastException.
        if (3 == variableId) {

            setAdapter((RecyclerView.Adapter) value);
            valueSet = true;
        }

        return valueSet;
    }
}
