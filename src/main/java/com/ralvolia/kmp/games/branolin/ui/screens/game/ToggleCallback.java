package com.ralvolia.kmp.games.branolin.ui.screens.game;

import dialogs.AppsLaunchState;
import dialogs.ChallengeRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that triggers the held repository with 0, then reports true to the
 * callback.
 */
public final class ToggleCallback implements Function0 {
    public ToggleCallback(AppsLaunchState usageStats, Function1 function1, int i) {
        this.mode = i;
        this.state = usageStats;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        // The held state must be a ChallengeRepository; any other AppsLaunchState throws
        // ClassCastException before the callback runs.
        switch (i) {
            case 0:
                ((ChallengeRepository) this.state).trigger(0);
                this.callback.invoke(Boolean.TRUE);
                return unit;
            default:
                ((ChallengeRepository) this.state).trigger(0);
                this.callback.invoke(Boolean.TRUE);
                return unit;
        }
    }

    public final int mode;
    public final AppsLaunchState state;
    public final Function1 callback;
}
