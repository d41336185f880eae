/*
 * A Function0 that first runs onConfirm and then writes false into visibleState. The constructor
 * takes the state first, although onConfirm is declared first.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final Function0 onConfirm;
    public final MutableState visibleState;

    public DismissAction(MutableState visibleState, Function0 onConfirm) {
        this.onConfirm = onConfirm;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // onConfirm runs before the state write, so if it throws, visibleState keeps its old
        // value.
        this.onConfirm.invoke();
        Boolean value = false;
        this.visibleState.setValue(value);
        return Unit.INSTANCE;
    }
}
