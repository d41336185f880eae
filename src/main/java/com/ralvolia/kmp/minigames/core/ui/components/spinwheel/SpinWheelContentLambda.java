/*
 * Recomposition lambda that re-invokes one of four spin wheel dialogs with the captured arguments
 * and the composer passed in. Variant 0 calls NoLuckDialog, 1 ExtraSpinDialog, 2 WatchAdDialog and
 * any other DailyFreeSpinWheelDialog; each gets the same argument list and returns Unit.
 */
package com.ralvolia.kmp.minigames.core.ui.components.spinwheel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpinWheelContentLambda implements Function2 {
    public final int $$changed;
    public final int variant;
    public final Function0 dot;
    public final int shape;
    public final Function0 text;

    /**
     * The first int is stored in $$changed and becomes each dialog's first argument, while the
     * fourth int is stored in shape and becomes the changed flags; both actions pass through
     * unchanged.
     */
    public SpinWheelContentLambda(int value, Function0 primaryAction, Function0 secondaryAction, int changed, int variant) {
        this.variant = variant;
        this.$$changed = value;
        this.dot = primaryAction;
        this.text = secondaryAction;
        this.shape = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // variant selects which dialog is recomposed
        switch (this.variant) {
            case 0:
                // shape | 1 sets the lowest flag bit before updateChangedFlags adjusts it; for
                // example shape 6 becomes 7.
                SpinWheelDialogKt.NoLuckDialog(this.$$changed, this.dot, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.shape | 1));
                return Unit.INSTANCE;
            case 1:
                SpinWheelDialogKt.ExtraSpinDialog(this.$$changed, this.dot, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.shape | 1));
                return Unit.INSTANCE;
            case 2:
                SpinWheelDialogKt.WatchAdDialog(this.$$changed, this.dot, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.shape | 1));
                return Unit.INSTANCE;
            default:
                SpinWheelDialogKt.DailyFreeSpinWheelDialog(this.$$changed, this.dot, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.shape | 1));
                return Unit.INSTANCE;
        }
    }
}
