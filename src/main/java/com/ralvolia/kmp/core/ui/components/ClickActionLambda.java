/*
 * No-argument function object that calls the stored one-argument action with the stored argument
 * and returns Unit. Both kind branches run identical code, so the value of kind never changes the
 * outcome.
 */
package com.ralvolia.kmp.core.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionLambda implements Function0 {
    public final int kind;
    public final Function1 action;
    public final Object argument;

    public ClickActionLambda(Function1 action, Object argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Any kind, 0 or otherwise, ends in the same action call.
        switch (kind) {
            case 0:
                {
                    this.action.invoke(argument);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.action.invoke(argument);
                    return Unit.INSTANCE;
                }
        }
    }
}
