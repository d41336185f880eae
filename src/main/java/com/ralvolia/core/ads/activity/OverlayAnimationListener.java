/*
 * Acts only when an overlay animation ends: it wires the dismiss view and sets the activity's
 * adRequested flag.
 */
package com.ralvolia.core.ads.activity;

import android.view.animation.Animation;

import app.ads.AdOverlayViews;

public final class OverlayAnimationListener implements Animation.AnimationListener {
    public final AdOverlayViews binding;
    public final NativeAdOverlayActivity activity;

    public OverlayAnimationListener(AdOverlayViews binding, NativeAdOverlayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public final void onAnimationStart(Animation animation) {
    }
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
    @Override
    public final void onAnimationEnd(Animation animation) {
        // This listener is attached only once the animation ends; its kind 1 still runs
        // animateOut, like every OverlayClickListener kind.
        binding.dismissView.setOnClickListener(new OverlayClickListener(activity, 1));
        this.activity.adRequested = true;
    }
}
