/*
 * invoke() passes ExtraSpin to onSelect, runs onDismiss and then sets visibleState to true. Both
 * index values run the same steps in the same order, so index does not change the outcome.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard;

import androidx.compose.runtime.MutableState;

import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.ExtraSpin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpinWheelDismissAction implements Function0 {

    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final MutableState visibleState;
    // Selects which of the bundled actions invoke() runs.
    public final int index;

    public SpinWheelDismissAction(Function1 onSelect, Function0 onDismiss, MutableState visibleState, int index) {
        this.index = index;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ExtraSpin extraSpin = ExtraSpin.INSTANCE;
                // visibleState becomes true only after both callbacks return, and keeps its old
                // value if either of them throws.
                this.onSelect.invoke(extraSpin);
                this.onDismiss.invoke();
                MutableState state = this.visibleState;
                state.setValue(true);
                return Unit.INSTANCE;
            default:
                ExtraSpin extraSpinPrize = ExtraSpin.INSTANCE;
                this.onSelect.invoke(extraSpinPrize);
                this.onDismiss.invoke();
                MutableState dismissedState = this.visibleState;
                dismissedState.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
