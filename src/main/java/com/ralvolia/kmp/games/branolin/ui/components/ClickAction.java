/*
 * Pairs a click callback with haptic feedback. invoke calls HapticActions.performLongPress on the
 * stored HapticFeedback, then invokes onClick and returns Unit.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import dialogs.HapticActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    /**
     * kind selects a switch branch, but every branch runs the same two calls. Any int therefore
     * gives the same behaviour, including values caught by default.
     */
    public final int kind;
    public final HapticFeedback state;
    public final Function0 onClick;

    /**
     * The HapticFeedback argument goes into state and i goes into kind. The callback is kept as
     * given and invoked on each call.
     */
    public ClickAction(HapticFeedback appsLaunchState, Function0 function0, int i) {
        this.kind = i;
        this.state = appsLaunchState;
        this.onClick = function0;
    }


    @Override
    public final Object invoke() {
        // The long-press haptic runs before onClick.
        switch (this.kind) {
            case 0:
                HapticActions.performLongPress(this.state);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                HapticActions.performLongPress(this.state);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 2:
                HapticActions.performLongPress(this.state);
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                HapticActions.performLongPress(this.state);
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
