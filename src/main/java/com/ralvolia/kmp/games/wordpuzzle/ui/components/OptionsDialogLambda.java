/*
 * One class serves two calls, and an int kind set by the constructor decides which one invoke
 * repeats: OptionsDialog or SettingsScreen.CheatSwitch. The fields owner, label and callback are
 * loosely typed and hold different things for each kind. invoke casts them back to the types that
 * the matching constructor stored.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvolia.kmp.minigames.core.ui.screens.settings.SettingsScreen;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionsDialogLambda implements Function2 {
    /**
     * Set to 1 by the settings-switch constructor and to 0 by the dialog constructor. invoke
     * treats any value other than 0 as the switch form.
     */
    public final int kind;
    public final Object owner;
    public final Object label;
    public final boolean visible;
    public final Function callback;
    public final int changed;

    public OptionsDialogLambda(SettingsScreen screen, String label, boolean visible, Function1 onSwitchChanged, int changed) {
        this.kind = 1;
        this.owner = screen;
        this.label = label;
        this.visible = visible;
        this.callback = onSwitchChanged;
        this.changed = changed;
    }

    /**
     * Here owner, label and callback hold the dismiss, leave and play-again handlers, in that
     * order. Case 0 depends on this order when it casts each one to Function0.
     */
    public OptionsDialogLambda(boolean visible, Function0 onDismissRequest, Function0 onLeaveClick, Function0 onPlayAgainClick, int changed) {
        this.kind = 0;
        this.visible = visible;
        this.owner = onDismissRequest;
        this.label = onLeaveClick;
        this.callback = onPlayAgainClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                OptionsDialogKt.OptionsDialog(this.visible, (Function0) this.owner, (Function0) this.label, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Unlike case 0, this branch never reads the second argument, so it does not have
                // to be a Number.
                composer = (Composer) arg1;
                Function1 onSwitchChanged = (Function1) this.callback;
                int changed = this.changed;
                ((SettingsScreen) this.owner).CheatSwitch((String) this.label, this.visible, onSwitchChanged, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
