/*
 * Declares the view holder for the main screen: a bottom navigation view, a toolbar and a
 * ViewPager2, each kept in a final field set once by the constructor.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public MainBinding(DataBindingComponent _bindingComponent, View _root, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
        com.google.android.material.appbar.MaterialToolbar toolbar, androidx.viewpager2.widget.ViewPager2 viewPager) {
        // A count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);

        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
