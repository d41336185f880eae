/*
 * Wraps a Function0 so that invoke runs it once and returns Unit. The kind field selects a switch
 * branch, but kinds 0 to 3 and any other value all run the action the same way.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final Function0 action;
    public final int kind;

    public ActionRunner(Function0 action, int kind){
        this.action = action;
        this.kind= kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
            case 0:
            case 2:
            case 3:
                this.action.invoke();

                return Unit.INSTANCE;
            case 1:
                this.action.invoke();

                return Unit.INSTANCE;

        }
    }
}
