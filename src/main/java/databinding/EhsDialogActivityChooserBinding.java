/*
 * Wraps the activity chooser's layout and feeds an ItemAdapter into its RecyclerView. The
 * constructor maps the three views, marks everything dirty and asks for a rebind. setAdapter,
 * called directly or through setVariable, stores the adapter, sets its dirty bit and asks again.
 * executeBindings later takes the dirty bits and hands the stored adapter to the list. mDirtyFlags
 * is the only shared state, and it is read and written only under the binding's own lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.res2.LayoutResources;
import com.ralvolia.core.iap.BR;

import easy.launcher.R;

/**
 * Binding for ehs_dialog_activity_chooser: the activity chooser's list, which binds the adapter
 * variable (id 3), and the progress bar shown until the dialog is up.
 */
public class EhsDialogActivityChooserBinding extends ViewDataBinding {

    /**
     * Slot 2 of the bindings array is filled by finding R.id.progress_bar; the other two slots
     * come from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    public ItemAdapter mAdapter;

    // dirty flags: 0x1 adapter, 0x2 full rebind
    public long mDirtyFlags;

    public EhsDialogActivityChooserBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private EhsDialogActivityChooserBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.progressBar = (ProgressBar) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        // -1 sets every bit, so hasPendingBindings is true from the start; invalidateAll below
        // narrows this to the full-rebind bit.
        mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static EhsDialogActivityChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.ehs_dialog_activity_chooser,
                null, false, null);
    }

    public void setAdapter(ItemAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.adapter == variableId) {
            setAdapter((ItemAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means that an adapter set while
            // bindings run marks the binding dirty again for the next pass.
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both bits. After setAdapter the flags are 0x1, and after
        // invalidateAll they are 0x2; in either case the stored adapter, even a null one, is set
        // on the list.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(mAdapter);
        }
    }
}
