package com.ralvolia.kmp.games.branolin.ui.screens.game;

import androidx.compose.runtime.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback over one screen state holder, where mode picks a read or a reset.
 */
public final class ScreenStateAccessor implements Function0 {
    public ScreenStateAccessor(f0_2 mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        f0_2 mutableState = this.state;
        // Modes 0 and 2 return the value read from the state; mode 1 and any other mode write
        // false and return Unit.
        switch (i) {
            case 0:
                return BranoLinGameScreen.ScreenContent$lambda$9(mutableState);
            case 1:
                BranoLinGameScreen.ScreenContent$lambda$10(mutableState, false);
                return unit;
            case 2:
                return BranoLinGameScreen.ScreenContent$lambda$12(mutableState);
            default:
                BranoLinGameScreen.ScreenContent$lambda$13(mutableState, false);
                return unit;
        }
    }

    public final int mode;
    public final f0_2 state;
}
