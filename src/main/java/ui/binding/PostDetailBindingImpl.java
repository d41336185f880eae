/*
 * Binds the adapter inherited from PostBaseBinding to the post detail's recycler; the other views
 * given to the constructor are only passed to the base. setAdapter, or setVariable with id 3,
 * stores the adapter, raises bit 0x1, notifies listeners and asks for a rebind. executeBindings
 * then copies the stored adapter into the recycler, as it also does after invalidateAll.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

import com.ralvolia.feature.search2.ui.post.view.BottomActionsBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class PostDetailBindingImpl extends PostBaseBinding {

    /**
     * Pairs six view ids with indexes 2 to 7; the table is filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.appbar, 2);
        sViewsWithIds.put(ResourceIds.featured_image, 3);
        sViewsWithIds.put(ResourceIds.toolbar, 4);
        sViewsWithIds.put(ResourceIds.toolbar_title, 5);
        sViewsWithIds.put(ResourceIds.progress_bar, 6);
        sViewsWithIds.put(ResourceIds.bottom_actions_bar, 7);
    }

    /**
     * Starts at zero since the constructor does not invalidate, so nothing is bound until
     * setAdapter or invalidateAll is called.
     */
    public long mDirtyFlags;

    public PostDetailBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appbar, BottomActionsBar bottomActionsBar,
            ImageView featuredImage, CircularProgressIndicator progressBar, RecyclerView recycler,
            MaterialToolbar toolbar, TextView toolbarTitle) {
        super(bindingComponent, root, appbar, bottomActionsBar, featuredImage, progressBar, recycler, toolbar, toolbarTitle);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Copied once so the whole pass uses the same adapter even if setAdapter runs meanwhile.
        androidx.recyclerview.widget.RecyclerView.Adapter variableAdapter = adapter;
        long dirtyFlagsOrMask = 0x3L;

        // After setAdapter the word is 0x1 and after invalidateAll 0x2; both meet the 0x3 mask, so
        // the recycler is updated, and a null adapter detaches it.
        if ((dirtyFlags & dirtyFlagsOrMask) != 0) {
                    recycler.setAdapter(variableAdapter);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        switch (variableId) {
        case 3 :
            // A non-null value that is not a RecyclerView.Adapter fails the cast with
            // ClassCastException.
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
            return true;
        default:
            // nothing to do
    }
        return false;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // Stored before the flag is raised, so a pass that sees the flag reads this adapter.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the same id setVariable routes here, so observers of that property hear about
        // every change from either path.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Public for the search mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
