/*
 * Binds a screen with an app bar, a toolbar, a TabLayout and a ViewPager2, whose only variable is
 * the pager's adapter. The View constructor maps five slots, using viewIds for the app bar, the
 * toolbar and the tab layout, and passes them to TabPagerBaseBinding. setAdapter, or setVariable
 * with id 3, stores the adapter, marks bit 0x1 and requests a rebind. executeBindings clears the
 * flags under the lock and sets the adapter on the pager when bit 0x1 or 0x2 is set.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding extends TabPagerBaseBinding {

    /**
     * Slots 2 to 4 are matched by view id; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();


    // dirty flag
    public long mDirtyFlags;

    static {
        viewIds.put(easy.launcher.IdRes.appbar, 2);
        viewIds.put(easy.launcher.IdRes.toolbar, 3);
        viewIds.put(easy.launcher.IdRes.tab_layout, 4);
    }


    public TabPagerBinding(final DataBindingComponent component, final View root, final TabLayout tabLayout,
            final MaterialToolbar toolbar, final ViewPager2 pager) {
        super(component, root, tabLayout, toolbar, pager);

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind. executeBindings treats it like a new adapter and sets
            // the current one on the pager.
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

    @Override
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
        final RecyclerView.Adapter adapter = this.adapter;
        if ((dirtyFlags & 0x3L) != 0) {
                this.pager.setAdapter( adapter);
        }
    }

    /** Maps the views of activity_weather_hourly, as the app's DataBinderMapperImpl builds this binding. */
    public TabPagerBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private TabPagerBinding(View root, Object[] bindings) {
        // Slot 4 becomes the tab layout, slot 3 the toolbar and slot 1 the pager; slot 2, the app
        // bar, is not kept in a field.
        this(null, root, (TabLayout) bindings[4], (MaterialToolbar) bindings[3], (ViewPager2) bindings[1]);
        // All bits are set, then invalidateAll replaces them with 0x2, so the first bind sets the
        // adapter, which is null until setAdapter is called.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.pager.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
