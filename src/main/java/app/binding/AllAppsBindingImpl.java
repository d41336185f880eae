/*
 * Concrete binding for the all-apps container. Its root constructor looks up five views by id into
 * a six-slot array, passes them to the base class in its parameter order, then forces one rebind.
 * With no variables, executeBindings only clears the dirty flags and invalidateAll marks one bit
 * and schedules a rebind.
 */
package app.binding;

import android.widget.LinearLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AllAppsBindingImpl extends AllAppsBindingBase    {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(easy.launcher.IdRes.all_apps_app_bar, 1);
        sViewsWithIds.put(easy.launcher.IdRes.all_apps_toolbar, 2);
        sViewsWithIds.put(easy.launcher.IdRes.all_apps_close, 3);
        sViewsWithIds.put(easy.launcher.IdRes.launcher_apps_fragment_view, 4);
        sViewsWithIds.put(easy.launcher.R.id.expand_arrow, 5);
    }
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public AllAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppBarLayout appBar,
            ImageView closeButton, MaterialToolbar toolbar, FragmentContainerView fragmentContainer, ImageView expandArrow) {
        super(bindingComponent, root, appBar, closeButton, toolbar, fragmentContainer, expandArrow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Maps the views of all_apps_container, as the app's DataBinderMapperImpl builds this binding. */
    public AllAppsBindingImpl(View root) {
        // Six slots: the root at 0 plus the five ids above at 1 to 5.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private AllAppsBindingImpl(View root, Object[] bindings) {
        // Slots are reordered to the base constructor order, e.g. the close button is slot 3 but
        // the second view argument.
        this(null, root, (AppBarLayout) bindings[1], (ImageView) bindings[3], (MaterialToolbar) bindings[2], (FragmentContainerView) bindings[4], (ImageView) bindings[5]);
        // Starts with all bits set; invalidateAll below narrows the flags to 0x1, so
        // hasPendingBindings reports true until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout's tag was cleared just above; setRootTag now records this binding
        // on the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
