/*
 * Bundles three spin-wheel dialog callbacks into one Function0, and invoke() picks one by index.
 * Actions 0 and 1 both hide the dialog through showDialog. Then, if spinsLeft is above zero, they
 * set isSpinning and the onDone state to opposite values; with no spins left they pass TRUE to
 * onResult instead. Action 2 logs a daily_free_spin_wheel analytics event, hands ExtraSpin to
 * onResult, runs the onDone callback and shows the dialog again. The five-argument constructor
 * always builds action 2, while the six-argument one takes its index from the caller.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard;

import androidx.compose.runtime.MutableState;

import app.analytics3.AnalyticsEventSink;

import com.ralvolia.kmp.core.utils.DateUtils2;
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.ExtraSpin;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DailySpinWheelAction implements Function0 {

    // A state for actions 0 and 1, a callback for action 2.
    public final Object onDone;
    public final Function1 onResult;
    public final MutableState showDialog;
    public final MutableState isSpinning;
    public final int spinsLeft;
    // Selects which of the bundled actions invoke() runs.
    public final int index;

    /**
     * Builds action 0 or 1 with onDone held as a MutableState, which invoke() casts back to
     * MutableState for those actions.
     */
    public DailySpinWheelAction(int spinsLeft, Function1 onResult, MutableState showDialog, MutableState isSpinning, MutableState onDone, int index) {
        this.index = index;
        this.spinsLeft = spinsLeft;
        this.onResult = onResult;
        this.showDialog = showDialog;
        this.isSpinning = isSpinning;
        this.onDone = onDone;
    }

    /**
     * Fixes index to 2 so that invoke() treats onDone as a Function0 callback.
     */
    public DailySpinWheelAction(int spinsLeft, Function1 onResult, Function0 onDone, MutableState showDialog, MutableState isSpinning) {
        this.index = 2;
        this.spinsLeft = spinsLeft;
        this.onResult = onResult;
        this.onDone = onDone;
        this.showDialog = showDialog;
        this.isSpinning = isSpinning;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                MutableState dialog = this.showDialog;
                dialog.setValue(Boolean.FALSE);
                // Example: spinsLeft 3 clears isSpinning and sets done to TRUE, while spinsLeft 0
                // or a negative count leaves both states alone and reports TRUE to onResult.
                if (this.spinsLeft > 0) {
                    MutableState spinning = this.isSpinning;
                    spinning.setValue(Boolean.FALSE);
                    MutableState done = (MutableState) this.onDone;
                    done.setValue(Boolean.TRUE);
                } else {
                    Boolean value = Boolean.TRUE;
                    this.onResult.invoke(value);
                }
                return Unit.INSTANCE;
            case 1:
                MutableState dialogState = this.showDialog;
                dialogState.setValue(Boolean.FALSE);
                // Mirror of action 0: with spins left it sets isSpinning to TRUE and done to
                // FALSE, not the reverse.
                if (this.spinsLeft > 0) {
                    MutableState spinningState = this.isSpinning;
                    spinningState.setValue(Boolean.TRUE);
                    MutableState doneState = (MutableState) this.onDone;
                    doneState.setValue(Boolean.FALSE);
                } else {
                    Boolean retryValue = Boolean.TRUE;
                    this.onResult.invoke(retryValue);
                }
                return Unit.INSTANCE;
            default:
                AnalyticsEventSink sink = AnalyticsEventSink.INSTANCE;
                // The event carries the current spinsLeft and today's date as formatted by
                // DateUtils2.
                Map map = MapsKt.mapOf(TuplesKt.to("spins_left", Integer.valueOf(this.spinsLeft)), TuplesKt.to("date", DateUtils2.format(DateUtils2.currentDate())));
                sink.logEvent("daily_free_spin_wheel", map);
                ExtraSpin extraSpin = ExtraSpin.INSTANCE;
                // onResult gets the ExtraSpin prize before onDone runs, and the dialog and
                // spinning flags change only after both callbacks return; if either callback
                // throws, they keep their old values.
                this.onResult.invoke(extraSpin);
                ((Function0) this.onDone).invoke();
                this.showDialog.setValue(Boolean.TRUE);
                this.isSpinning.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
