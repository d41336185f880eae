/*
 * Applies one fixed update to two Compose MutableState holders on invoke, chosen by variant.
 * Variant 0 toggles dot and clears shape to an empty string when the toggle turns dot off; variant
 * 1 sets dot true and shape false; variants 2 through 5 set dot false and shape true; any other
 * variant sets dot false and resets shape to an empty text field value.
 */
package com.ralvolia.kmp.minigames.core.ui.components;

import androidx.compose.runtime.MutableState;
import easy.launcher.news.ui.NewsComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * dot always receives Booleans, but the type shape must accept depends on variant: String for 0,
 * Boolean for 1 and 3, TextFieldValue for the default.
 */
public final class StateUpdateAction2 implements Function0 {
    public final int variant;
    public final MutableState dot;
    public final MutableState shape;

    public StateUpdateAction2(MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.dot = firstState;
        this.shape = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.dot.setValue(Boolean.valueOf(!((Boolean) this.dot.getValue()).booleanValue()));
                // Reads dot again after the write, so the clear happens only on a true-to-false
                // toggle: true becomes false and shape becomes empty, while false becomes true and
                // shape is left as is.
                if (!((Boolean) this.dot.getValue()).booleanValue()) {
                    this.shape.setValue("");
                }
                return Unit.INSTANCE;
            case 1:
                this.dot.setValue(Boolean.TRUE);
                this.shape.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.dot.setValue(Boolean.FALSE);
                this.shape.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.dot.setValue(Boolean.FALSE);
                this.shape.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.dot.setValue(Boolean.FALSE);
                this.shape.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.dot.setValue(Boolean.FALSE);
                this.shape.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.dot.setValue(Boolean.FALSE);
                this.shape.setValue(NewsComposeBridge.emptyTextFieldValue());
                return Unit.INSTANCE;
        }
    }
}
