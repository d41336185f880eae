/*
 * Wraps one Compose MutableState and a kind code into a no-argument callback that writes a fixed
 * value into that state when invoked, so UI events can show, hide, flip or clear something without
 * a separate class per case. Kinds 0 and 5 write TRUE, kinds 1, 2, 3 and 6 write FALSE, kind 4
 * switches a display mode, and kind 7 or any other code writes null.
 */
package com.ralvolia.feature.notes.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateSetter implements Function0 {
    /**
     * Chooses the branch in invoke. It is fixed at construction, so one instance always makes the
     * same write.
     */
    public final int kind;
    public final MutableState state;

    public MutableStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                // Toggle between list and grid display
                MutableState displayModeState = this.state;
                // The cast means kind 4 needs a state that holds a DisplayMode. A state of any
                // other value type throws ClassCastException here.
                EetNotesListActivity.DisplayMode displayMode = (EetNotesListActivity.DisplayMode) displayModeState.getValue();
                EetNotesListActivity.DisplayMode listMode = EetNotesListActivity.DisplayMode.LIST;
                // LIST becomes GRID. GRID, or a null value, becomes LIST.
                displayModeState.setValue(displayMode == listMode ? EetNotesListActivity.DisplayMode.GRID : listMode);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
