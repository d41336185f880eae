package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * All-apps screen views; the base receives 0 because no fields are observed.
 */
public abstract class AllAppsBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public AllAppsBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root
            , AppBarLayout appBar
            , ImageView closeButton
            , MaterialToolbar toolbar
            , FragmentContainerView fragmentContainer
            ) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }
}
