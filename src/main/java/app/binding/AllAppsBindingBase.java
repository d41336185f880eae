/*
 * Base binding for the all-apps container layout. It holds the app bar, close button, toolbar,
 * fragment container and expand arrow as final view fields and declares no data variables. The
 * static inflate builds an instance from the all_apps_container layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AllAppsBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppBarLayout allAppsAppBar;
    @NonNull
    public final ImageView allAppsClose;
    @NonNull
    public final MaterialToolbar allAppsToolbar;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ImageView expandArrow;

    public AllAppsBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root
            , AppBarLayout appBar
            , ImageView closeButton
            , MaterialToolbar toolbar
            , FragmentContainerView fragmentContainer
            , ImageView expandArrow
            ) {
        // Registers zero local observable fields with ViewDataBinding, so no observable field is
        // watched by this binding.
        super(_bindingComponent, _root, 0);
        this.allAppsAppBar = appBar;
        this.allAppsClose = closeButton;
        this.allAppsToolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
        this.expandArrow = expandArrow;
    }

    @NonNull
    public static AllAppsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes through ViewDataBinding.inflateInternal with no binding component; the
        // concrete binding returned for this layout is chosen by the app's binder mapper.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, easy.launcher.LayoutRes.all_apps_container, root, attachToRoot, null);
    }
}
