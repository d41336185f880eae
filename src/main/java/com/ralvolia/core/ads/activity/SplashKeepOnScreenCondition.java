package com.ralvolia.core.ads.activity;

import androidx.core.splashscreen.SplashScreen;

public final class SplashKeepOnScreenCondition implements SplashScreen.KeepOnScreenCondition {
    public final AppOpenAdActivity activity;

    public SplashKeepOnScreenCondition(AppOpenAdActivity activity) {
        this.activity = activity;
    }

    /**
     * The splash screen stays up for as long as activity.keepOnScreen reads true.
     */
    @Override
    public final boolean shouldKeepOnScreen() {
        return activity.getKeepOnScreen();
    }
}
