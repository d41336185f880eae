/*
 * Binds a layout made of a RecyclerView container and an empty-state view, given as an array of
 * root views, and pushes an adapter variable into the container. mapBindings fills a three-slot
 * array: slot 1 goes to ViewGroupBinding as the container and slot 2 is the empty_layout view
 * found through viewIds. setVariable with id 3 stores the adapter and sets bit 0x1, while
 * invalidateAll sets 0x2. executeBindings applies the adapter when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import easy.launcher.workspace.WidgetEmptyView;

public final class EmptyLayoutBinding extends ViewGroupBinding {

    /**
     * Only empty_layout is matched by id, to slot 2; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();


    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(easy.launcher.IdRes.empty_layout, 2);
    }


    public EmptyLayoutBinding(final View[] views) {
        // Three slots: slot 0 is cast to ConstraintLayout, slot 1 to RecyclerView and slot 2 to
        // WidgetEmptyView.
        this(views, mapBindings( null, views, 3, null, viewIds));
    }

    private EmptyLayoutBinding(final View[] views, Object[] bindings) {
        super( null, views[0], (RecyclerView) bindings[1]);

        final WidgetEmptyView emptyLayout = (WidgetEmptyView) bindings[2];
        


        ((ConstraintLayout) bindings[0]).setTag( null);
        ((RecyclerView) this.container).setTag( null);
        // The root views are tagged with this binding after the inner views' tags have been reset.
        // invalidateAll then schedules the first bind.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // mDirtyFlags starts at -1 from its initializer once super() returns. This replaces it
            // with 0x2, the full-rebind bit.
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
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(final int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // The adapter is stored inline. Bit 0x1 is then marked and observers of id 3 are
            // notified before the rebind is requested.
            this.adapter = (RecyclerView.Adapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged( 3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RecyclerView.Adapter adapter = this.adapter;
        // The 0x3 mask covers a new adapter (0x1) and a full invalidate (0x2). A null adapter is
        // passed through and detaches any adapter from the list.
        if ((dirtyFlags & 0x3L) != 0) {
                ((RecyclerView) this.container).setAdapter( adapter);
        }
    }
}
