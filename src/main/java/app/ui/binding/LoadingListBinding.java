/*
 * Binds a category item to a screen with a title, a list and a circular progress indicator.
 * Setting the model marks it dirty and requests a rebind. executeBindings then reads the category
 * text and the adapter from the model, hands the adapter to the list and shows the progress
 * indicator only while that adapter reports no items. Dirty bits in mDirtyFlags, guarded by this
 * instance's lock, carry the state from the setters to the bind pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.adapter.ItemAdapter;
import app.cpa.items.CategoryClickListener;
import app.cpa.items.CategoryItem;

public final class LoadingListBinding extends ViewDataBinding  {

    public CategoryItem loadingModel;
    /**
     * Dirty bits: 0x1 means the model changed and 0x8 means a full invalidation. The field starts
     * at zero and the constructor does not invalidate, so nothing is pending until invalidateAll
     * runs or a model is set.
     */
    public long mDirtyFlags;
    public final CircularProgressIndicator progress;
    public final RecyclerView recyclerView;
    public final TextView title;

    public LoadingListBinding(DataBindingComponent bindingComponent, View root, CircularProgressIndicator progressIndicator, RecyclerView recyclerView, TextView categoryView) {
        super(bindingComponent, root, 0);
        this.progress = progressIndicator;
        this.recyclerView = recyclerView;
        this.title = categoryView;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than merges the bits; 0x8 alone is enough because
                // executeBindings treats it like a model change through the 0x9 mask.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // binding ids: 15 loading model, 14 click listener, 16 position
        if (15 == variableId) {
            this.loadingModel = (CategoryItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (14 == variableId) {
            // accepted but not bound to any view
            CategoryClickListener clickListener = (CategoryClickListener) variable;
        }
        else {
            // Ids other than 14, 15 and 16 are rejected with false; 14 and 16 return true without
            // storing anything.
            if (16 != variableId) {
                return false;
            }
            // accepted but not bound to any view
            Integer position = (Integer) variable;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        String loadingModelCategory = null;
        CategoryItem loadingModel = this.loadingModel;
        ItemAdapter loadingModelAdapter = null;
        boolean loadingModelAdapterItemCountInt0 = false;
        int loadingModelAdapterItemCount = 0;
        // Zero equals View.VISIBLE, so the indicator stays visible unless a non-empty adapter
        // switches it to GONE.
        int loadingModelAdapterItemCountInt0VisibleGone = 0;

        // With a null model the adapter stays null and the count stays 0, so the list gets no
        // adapter, the title is cleared and the indicator shows.
        if ((dirtyFlags & 0x9L) != 0) {
                if (loadingModel != null) {
                    // read loadingModel.category
                    loadingModelCategory = loadingModel.getCategory();
                    // read loadingModel.adapter
                    loadingModelAdapter = loadingModel.getAdapter();
                }

                if (loadingModelAdapter != null) {
                    // read loadingModel.adapter.getItemCount()
                    loadingModelAdapterItemCount = loadingModelAdapter.getItemCount();
                }

                // read loadingModel.adapter.getItemCount() == 0
                loadingModelAdapterItemCountInt0 = (loadingModelAdapterItemCount) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(loadingModelAdapterItemCountInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the progress indicator shows only while the list is empty
                if (!loadingModelAdapterItemCountInt0) {
                    // Example: an adapter reporting 5 items gives GONE, and one reporting 0 keeps
                    // VISIBLE. The count is read only during this pass, so items added later do
                    // not hide the indicator until the model is set again or everything is
                    // invalidated.
                    loadingModelAdapterItemCountInt0VisibleGone = View.GONE;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.progress.setVisibility(loadingModelAdapterItemCountInt0VisibleGone);
            this.recyclerView.setAdapter(loadingModelAdapter);
            TextViewBindingAdapter.setText(this.title, loadingModelCategory);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loadingModel
        flag 3 (0x8L): null
        flag 4 (0x10L): loadingModel.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): loadingModel.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
