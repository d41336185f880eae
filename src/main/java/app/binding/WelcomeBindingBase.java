/*
 * Base binding for the welcome screen. It keeps the animation, bottom sheet, continue button,
 * subtitle and title line as final view fields, plus one variable, the welcome activity, which
 * subclasses set through setActivity.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import easy.launcher.welcome.WelcomeActivity;

public abstract class WelcomeBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ConstraintLayout bottomSheet;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final View titleLine;
    /**
     * Variable slot for the activity; WelcomeBindingImpl reads it in executeBindings to wire the
     * continue button.
     */
    public WelcomeActivity mActivity;

    public WelcomeBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , LottieAnimationView animationView
        , ConstraintLayout bottomSheet
        , MaterialButton continueButton
        , TextView subtitle
        , View titleLine
    ) {
        // Registers zero local observable fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
        this.bottomSheet = bottomSheet;
        this.continueButton = continueButton;
        this.subtitle = subtitle;
        this.titleLine = titleLine;
    }

    public abstract void setActivity(@Nullable WelcomeActivity activity);
}
