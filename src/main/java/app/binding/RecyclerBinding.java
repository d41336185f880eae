/*
 * Binds a single RecyclerView, mapped from one slot, to a nullable adapter variable. setAdapter,
 * or setVariable with id 3, stores the adapter, sets bit 0x1, notifies observers of id 3 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings copies and clears the
 * flags under the lock and sets the adapter on the list when either bit is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    public RecyclerView.Adapter adapter;


    // dirty flag
    public long mDirtyFlags;


    public RecyclerBinding(final View[] views) {
        // One slot with no id table; the private constructor takes slot 0 as the RecyclerView.
        this(views, mapBindings( null, views, 1, null, null));
    }

    private RecyclerBinding(final View[] views, Object[] bindings) {
        super(null, views[0], 0
            );

        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // This -1 is replaced by 0x2 when invalidateAll runs at the end of the constructor.
        mDirtyFlags = -1L;

        this.recyclerView.setTag( null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind and bit 0x1 a new adapter; both are read and written
            // only under synchronized(this).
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
        if (3 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
        // The adapter is read after the flags are cleared. A setAdapter that overlaps this call
        // either stores its value before the read or sets 0x1 again for the next pass.
        final RecyclerView.Adapter adapter = this.adapter;
        if ((dirtyFlags & 0x3L) != 0) {
                this.recyclerView.setAdapter( adapter);
        }
    }
}
