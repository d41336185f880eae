/*
 * Adapts a one-argument callback into a no-argument action. Each invoke passes a Boolean chosen by
 * kind to the callback and returns Unit.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class
BooleanCallbackAction implements Function0 {
    public final Function1 callback;

	public BooleanCallbackAction(Function1 callback, int kind) {
		this.kind = kind;
		this.callback = callback;
	}

    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
		switch(kind) {
			case 0: {
				Boolean value = Boolean.FALSE;
				this.callback.invoke(value);
				return Unit.INSTANCE;
			}
			case 1: {
				Boolean value = Boolean.FALSE;
				this.callback.invoke(value);
				return Unit.INSTANCE;
			}
			// Any kind other than 0 or 1 passes true, negative values included; kinds 0 and 1 both
			// pass false.
			default:
			{
				Boolean value = Boolean.TRUE;
				this.callback.invoke(value);
				return Unit.INSTANCE;
			}
		}

	}
}
