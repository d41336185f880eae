/*
 * Binds a popup layout whose root view is itself the RecyclerView, since the single binding slot
 * is read as the list. setAdapter marks 0x1 and invalidateAll 0x2. executeBindings sets the
 * adapter for either bit, and applies item spacing from the popup spacing dimension only on a full
 * pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import easy.launcher.databinding.RecyclerViewBindingAdapters;
import easy.launcher.Dimens;

public final class PopupWindowContainerBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final RecyclerView recyclerView;

    public RecyclerView.Adapter adapter;

    /**
     * The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public PopupWindowContainerBinding(@NonNull View root) {
        // One slot and no id map, so slot 0 holds the root view.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private PopupWindowContainerBinding(@NonNull View root, Object[] bindings) {
        super(null, root, DEFAULT_INDEX);


        // Slot 0 is the root, so the layout's root must be a RecyclerView or this cast throws
        // ClassCastException.
        recyclerView = (RecyclerView) bindings[DEFAULT_INDEX];
        recyclerView.setTag(null);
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

        // Mask 0x3 matches setAdapter (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }

        // The spacing reads only resources, so it runs only on a full invalidation. The first
        // argument is 0 and the second is the dimension in pixels as getDimension returns it.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerViewBindingAdapters.bindListSpacing(this.recyclerView, 0, recyclerView.getResources().getDimension(Dimens.popup_item_spacing));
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
        // Only id 3 is accepted; other ids return false.
        boolean valueSet = false;

        if (3 == variableId) {

            setAdapter((RecyclerView.Adapter) value);
            valueSet = true;
        }

        return valueSet;
    }
}
