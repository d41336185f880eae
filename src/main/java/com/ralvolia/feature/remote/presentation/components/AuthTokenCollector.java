/*
 * Adapts one of two composable calls to a two-argument function, picked by classId when the object
 * is built. invoke casts its first argument to k_2 and requires the second to be an Integer, or
 * the cast throws. It passes changed with bit 0 set through d_2.V and forwards the four stored
 * Function0 values in field order, then the composer and the flags. Both branches return Unit.
 */
package com.ralvolia.feature.remote.presentation.components;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;

import com.ralvolia.feature.remote.presentation.screens.keyboard.KeyboardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthTokenCollector implements Function2 {
    /**
     * 0 calls AuthDialog; any other value calls KeyboardScreen with the same argument layout.
     */
    public final int classId;
    public final Function0 action0;
    public final Function0 action1;
    public final Function0 action2;

    /**
     * The two ints are in reverse of field order: i becomes changed and i2, the last argument,
     * becomes classId.
     */
    public AuthTokenCollector(Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.classId = i2;
        this.action0 = function0;
        this.action1 = function02;
        this.action2 = function03;
        this.action3 = function04;
        this.changed = i;
    }
    public final Function0 action3;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Function0 itemsProvider = this.action0;
                Function0 onAuthorizeDevice = this.action1;
                Function0 loadingMessageProvider = this.action2;
                Function0 onCancel = this.action3;
                k_2 composer = (k_2) obj;
    			((Integer) obj2).intValue();
                // A stored changed of 4 reaches d_2.V as 5, and a stored 5 stays 5, because bit 0
                // is always set.
                int changedFlags = d_2.V(this.changed | 1);
                AuthDialogKt.AuthDialog(itemsProvider, onAuthorizeDevice, loadingMessageProvider, onCancel, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Function0<Unit> onKeyEvent = this.action0;
                Function0 onDisconnect = this.action1;
                Function0 onShowBluetoothPrivacyDialog = this.action2;
                Function0 onStopVibration = this.action3;
                k_2 composer2 = (k_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = d_2.V(this.changed | 1);
                KeyboardScreenKt.KeyboardScreen(onKeyEvent, onDisconnect, onShowBluetoothPrivacyDialog, onStopVibration, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
