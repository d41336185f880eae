/*
 * Runs one of three click behaviours selected by kind. Kinds 0 and 1 run an IndicatorButton's
 * onClick, preceded by a long-press haptic when init is true. Kind 2 reads an Integer from a State
 * and hands it, with the negation of init, to a two-argument callback. The callback and onClick
 * fields are typed Object so that both constructors can fill them, and each branch casts them
 * back, so kind has to agree with the constructor used.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.ralvolia.kmp.games.foundation.data.models.IndicatorButton;

import dialogs.HapticActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndicatorClickAction implements Function0 {
    public final int kind;
    public final Object callback;
    public final boolean init;
    public final Object onClick;


    /**
     * This constructor stores whatever kind it receives; only 0 and 1 match the HapticFeedback and
     * IndicatorButton it stores.
     */
    public IndicatorClickAction(boolean init, HapticFeedback dialogCallback, IndicatorButton button, int kind) {
        this.kind = kind;
        this.init = init;
        this.callback = dialogCallback;
        this.onClick = button;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The long-press haptic runs before the button's own onClick, and only when init is true.
                if (this.init) {
                    HapticActions.performLongPress((HapticFeedback) this.callback);
                }
                ((IndicatorButton) this.onClick).getOnClick().invoke();
                return Unit.INSTANCE;
            case 1:
                if (this.init) {
                    HapticActions.performLongPress((HapticFeedback) this.callback);
                }
                ((IndicatorButton) this.onClick).getOnClick().invoke();
                return Unit.INSTANCE;
            default:
                // Example: a State holding 12 with init true calls callback(12, false).
                Integer elapsed = (Integer) ((State) this.onClick).getValue();
                Boolean confirmation = !this.init;
                ((Function2) this.callback).invoke(elapsed, confirmation);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always sets kind 2, the only branch that reads onClick as a State.
     */
    public IndicatorClickAction(Function2 function2, boolean init, State state) {
        this.kind = 2;
        this.callback = function2;
        this.init = init;
        this.onClick = state;
    }
}
