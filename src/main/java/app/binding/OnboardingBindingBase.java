/*
 * Base binding for the onboarding wizard screen. It holds the bottom sheet, back, skip and
 * continue controls, the page indicator and its container, the toolbar and the view pager as final
 * view fields. It declares no data variables, so subclasses only track dirty flags and the views
 * are driven from outside the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import easy.launcher.widget.SwipeDisableViewPager;

public abstract class OnboardingBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomSheet;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final MaterialButton skipButton;
    @NonNull
    public final TextView continueButton;
    @NonNull
    public final WormDotsIndicator pageIndicator;
    @NonNull
    public final FrameLayout pageIndicatorContainer;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final SwipeDisableViewPager viewPager;

    public OnboardingBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root
            , ConstraintLayout bottomSheet
            , ImageView backButton
            , MaterialButton skipButton
            , TextView continueButton
            , WormDotsIndicator pageIndicator
            , FrameLayout pageIndicatorContainer
            , MaterialToolbar toolbar
            , SwipeDisableViewPager viewPager
            ) {
        // Registers zero local observable fields with ViewDataBinding; each view reference is
        // stored once and cannot be replaced.
        super(_bindingComponent, _root, 0);
        this.bottomSheet = bottomSheet;
        this.backButton = backButton;
        this.skipButton = skipButton;
        this.continueButton = continueButton;
        this.pageIndicator = pageIndicator;
        this.pageIndicatorContainer = pageIndicatorContainer;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
