package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of feature_search2_item_sponsored_links_row_alt: the sponsored links' looping pager list, inside a LinearLayout root. It binds no variables: SponsoredLinksRow sets the list up itself.
 */
public class RecyclerHolder extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public long mDirtyFlags;

    public RecyclerHolder(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // Public so that the mapper, in another package, can tag the root.
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
