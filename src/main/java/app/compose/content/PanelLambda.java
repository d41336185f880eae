/*
 * Holds a label, a click callback and a flags mask, and when invoked with a Composer and an
 * Integer replays one of two composable buttons with them. Kind 0 calls RemoteTipButton, and any
 * other kind calls SpinWheelFloatingButton.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.support.CommonUtils2;

import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 onClick;
    public final int flags;

    public PanelLambda(String text, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.label = text;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                // Both branches set bit 0 of the stored flags before updateChangedFlags, so the
                // replayed call is forced to run; the Integer's value is ignored.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CommonUtils2.RemoteTipButton(label, onClick, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SpinWheelComponentKt.SpinWheelFloatingButton(label, onClick, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
