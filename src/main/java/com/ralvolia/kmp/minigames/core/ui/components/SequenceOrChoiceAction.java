/*
 * Holds three actions and runs them on invoke: variant 0 runs all three in order, and any other
 * variant treats the first as a condition choosing the second or third. Each path returns Unit.
 */
package com.ralvolia.kmp.minigames.core.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequenceOrChoiceAction implements Function0 {
    public final int variant;
    public final Function0 dot;
    public final Function0 shape;
    public final Function0 foreground;

    /**
     * Constructor arguments map to dot, shape and foreground in that order.
     */
    public SequenceOrChoiceAction(Function0 firstAction, Function0 secondAction, Function0 thirdAction, int variant) {
        this.variant = variant;
        this.dot = firstAction;
        this.shape = secondAction;
        this.foreground = thirdAction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // run all three actions in order
                this.dot.invoke();
                this.shape.invoke();
                this.foreground.invoke();
                return Unit.INSTANCE;
            default:
                // first action is a condition choosing between the other two
                if ((Boolean) this.dot.invoke()) {
                    this.shape.invoke();
                } else {
                    this.foreground.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
