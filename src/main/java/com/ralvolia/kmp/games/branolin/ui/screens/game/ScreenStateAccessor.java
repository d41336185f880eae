/*
 * Wraps one MutableState in a zero-argument function whose action depends on mode: modes 0 and 2
 * return the current value, while mode 1 and any other mode set it to false and return Unit.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenStateAccessor implements Function0 {
    public ScreenStateAccessor(MutableState mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // The state's value is returned as is, so callers of these modes receive that
                // value rather than Unit.
                return mutableState.getValue();
            case 1:
                mutableState.setValue(false);
                return unit;
            case 2:
                return mutableState.getValue();
            default:
                mutableState.setValue(false);
                return unit;
        }
    }

    public final int mode;
    public final MutableState state;
}
