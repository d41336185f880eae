/*
 * Zero-argument action that calls its stored callback with a value chosen by type, then returns
 * Unit.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAction implements Function0 {
    public final int type;
    public final Function1 callback;

    public BooleanCallbackAction(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Types 0 and 2 both pass TRUE, type 1 and every unlisted type pass FALSE, and type 3
        // passes null, so the callback must accept a null argument; for example, type 7 falls to
        // the default and sends FALSE.
        switch (this.type) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
