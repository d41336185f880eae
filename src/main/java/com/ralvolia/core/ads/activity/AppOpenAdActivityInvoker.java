/*
 * Function0 that runs one of two actions on a captured AppOpenAdActivity, chosen by kind.
 */
package com.ralvolia.core.ads.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppOpenAdActivityInvoker implements Function0 {
    public final int kind;
    public final AppOpenAdActivity activity;

    public AppOpenAdActivityInvoker(AppOpenAdActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 launches the activity's destination and returns Unit; any other kind returns the
        // AppOpenAdManager that the companion's getInstance gives for this activity.
        return switch (this.kind) {
            case 0 -> {
                activity.launchDestination();
                yield Unit.INSTANCE;
            }
            default -> {
                AppOpenAdManager.Companion companion = AppOpenAdManager.Companion;
                yield (AppOpenAdManager)companion.getInstance(activity);
            }
        };
    }
}
