/*
 * Both modes run the same two steps, so the mode stored at construction never changes what invoke
 * does.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import dialogs.HapticActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that performs the long-press haptic, then reports true to the callback.
 */
public final class ToggleCallback implements Function0 {
    /**
     * The HapticFeedback is kept in the field named state and handed to
     * HapticActions.performLongPress on each invoke. The callback must accept a Boolean argument.
     */
    public ToggleCallback(HapticFeedback usageStats, Function1 function1, int i) {
        this.mode = i;
        this.state = usageStats;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The haptic runs before the callback, so the feedback has already fired even if
                // the callback then throws.
                HapticActions.performLongPress(this.state);
                this.callback.invoke(Boolean.TRUE);
                return unit;
            default:
                HapticActions.performLongPress(this.state);
                this.callback.invoke(Boolean.TRUE);
                return unit;
        }
    }

    public final int mode;
    public final HapticFeedback state;
    public final Function1 callback;
}
