package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenStateAction implements Function0 {
    public final MutableState gameState;

	public ScreenStateAction(MutableState gameState, int kind) {
		this.kind = kind;
		this.gameState = gameState;
	}

    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
		// Only kind 1 returns the state's value; kind 0 stores null and any other kind stores
		// false, both returning Unit.
		switch(kind) {
			case 0: {
				gameState.setValue(null);
				return Unit.INSTANCE;
			}
			case 1: {
				return gameState.getValue();
			}
			default: {
				gameState.setValue(false);
				return Unit.INSTANCE;
			}
		}
	}
}
