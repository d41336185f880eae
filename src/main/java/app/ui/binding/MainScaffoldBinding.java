/*
 * Holds the fixed views of the main screen: an app bar with a collapsing toolbar, a hero image and
 * a toolbar, a fragment container and a bottom navigation bar. It carries no bound variables and
 * passes zero observable fields to the base binding, so subclasses only have dirty state to
 * manage.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainScaffoldBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final BottomNavigationView bottomNav;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final FragmentContainerView fragmentContainer;

    public final ImageView heroImage;

    public final MaterialToolbar toolbar;

    /**
     * Parameters arrive in alphabetical order of field name, not in layout order, so callers must
     * match this order exactly.
     */
    public MainScaffoldBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, BottomNavigationView bottomNav, CollapsingToolbarLayout collapsingToolbar, FragmentContainerView fragmentContainer, ImageView heroImage, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.bottomNav = bottomNav;
        this.collapsingToolbar = collapsingToolbar;
        this.fragmentContainer = fragmentContainer;
        this.heroImage = heroImage;
        this.toolbar = toolbar;
    }

}
