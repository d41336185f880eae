/*
 * Turns a one-argument callback into a zero-argument function: invoke passes false for mode 0,
 * true for mode 1, null for mode 2 and false for any other mode, then returns Unit.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function0 {

    public BooleanCallback(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.mode) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                unit = Unit.INSTANCE;
                break;
            case 1:
                this.callback.invoke(Boolean.TRUE);
                unit = Unit.INSTANCE;
                break;
            case 2:
                // Callbacks built with mode 2 must accept null as well as true or false.
                this.callback.invoke(null);
                unit = Unit.INSTANCE;
                break;
            default:
                this.callback.invoke(Boolean.FALSE);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    public final int mode;
    public final Function1 callback;
}
