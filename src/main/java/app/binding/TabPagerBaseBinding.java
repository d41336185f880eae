/*
 * Abstract base that holds a tab layout, a toolbar and a ViewPager2, together with a nullable
 * RecyclerView adapter for the pager. Subclasses implement setAdapter to store that adapter and
 * push it to the pager on rebind. The constructor reports zero observed local fields to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPager2 pager;
    @Nullable
    public RecyclerView.Adapter adapter;

    public TabPagerBaseBinding(final DataBindingComponent component, final View root,
            final TabLayout tabLayout, final MaterialToolbar toolbar, final ViewPager2 pager) {
        super( component, root, 0);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = pager;
    }
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);
}
