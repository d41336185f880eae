/*
 * Turns a callback and a dialog-visibility state into a no-argument action whose effect depends on
 * kind. Every path returns Unit.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game;

import androidx.compose.runtime.MutableState;

import com.ralvolia.feature.remote.domain.utils.PowerCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenDismissAction implements Function0 {
    public final Function1 callback;
    public final MutableState dialogVisible;

	public ScreenDismissAction(Function1 callback, MutableState dialogVisible, int kind) {
		this.kind = kind;
		this.callback = callback;
		this.dialogVisible = dialogVisible;
	}

    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
		switch(kind) {
			case 0: {
				// Kind 0 sets the state to null and kind 1 sets it to false; both then pass true
				// to the callback.
				dialogVisible.setValue(null);
				Boolean value = Boolean.TRUE;
				callback.invoke(value);
				return Unit.INSTANCE;
			}
			case 1: {
				dialogVisible.setValue(false);
				Boolean value = Boolean.TRUE;
				callback.invoke(value);
				return Unit.INSTANCE;
			}
			default: {
				// Here the callback receives PowerCommand.INSTANCE, and the state is set to false
				// only after the callback returns, so an exception leaves it unchanged.
				PowerCommand command = PowerCommand.INSTANCE;
				this.callback.invoke(command);
				this.dialogVisible.setValue(false);
				return Unit.INSTANCE;
			}
		}
	}
}
