/*
 * Runnable whose kind decides how target is used: kind 0 starts it as a ViewPropertyAnimator, and
 * any other kind has it, as a NativeAdOverlayActivity, start the destination and finish.
 */
package com.ralvolia.core.ads.activity;

import android.view.ViewPropertyAnimator;

public final class OverlayRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public OverlayRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        // A target of the wrong type for its kind throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ((ViewPropertyAnimator) target).start();
                return;
            }
            default: {
                ((NativeAdOverlayActivity) target).startDestinationAndFinish();
                return;
            }
        }
    }
}
