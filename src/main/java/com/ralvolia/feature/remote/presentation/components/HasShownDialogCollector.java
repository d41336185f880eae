/*
 * Pairs a MutableState with a Function0 to build state-guarded callbacks chosen by classId. 0
 * sends a PIN read from a text field. 1 and any value above 2 run the action once and then latch
 * the flag. 2 runs the action only while the flag is set.
 */
package com.ralvolia.feature.remote.presentation.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import remote.api.RequestService;

public final class HasShownDialogCollector implements Function0 {
    public final int classId;
    public final MutableState state;
    public final Function0 action;

    /**
     * This constructor always builds the PIN-sending variant, classId 0.
     */
    public HasShownDialogCollector(MutableState mutableState, Function0 function0) {
        this.classId = 0;
        this.state = mutableState;
        this.action = function0;
    }

    public HasShownDialogCollector(Function0 function0, MutableState mutableState, int i) {
        this.classId = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // toIntOrNull yields null for empty, non-numeric or out-of-range text such as
                // "12a" or "9999999999", and then nothing is sent. "0042" parses to 42, so leading
                // zeros are dropped.
                Integer intOrNull = StringsKt.toIntOrNull(((TextFieldValue) this.state.getValue()).getText());
                if (intOrNull != null) {
                    int intValue = intOrNull.intValue();
                    // The action supplies the RequestService at call time and may return null, in
                    // which case the parsed PIN is discarded.
                    RequestService requestService = (RequestService) this.action.invoke();
                    if (requestService != null) {
                        requestService.sendPin(intValue);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.state;
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    // The flag is set before the action runs, so a repeated or re-entrant call
                    // sees true and skips; nothing here resets it.
                    mutableState.setValue(Boolean.TRUE);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // Reads the flag without changing it, so the action runs on every call while the
                // state holds true.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.state;
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
