/*
 * Captures a Modifier, a Function0 action and three int words, then replays one composable call
 * with them each time it is invoked with a Composer and an Integer, returning Unit. Both branches
 * pass the same values in the same order and differ only in the target called.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import widgets.AppDispatchers;

/**
 * Captured arguments are forwarded unchanged to one of two composables. $r8$classId 0 picks
 * controls.AppDispatchers.RemoteIconButton and every other id picks widgets.AppDispatchers.IconButton.
 */
public final class ParamForwardingLambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $flags;
    public final /* synthetic */ Function0 $onAction;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $typesToEmit;
    public final /* synthetic */ Modifier $modifier;

    /**
     * Constructor order is not field order: i goes to $flags, i2 to $$changed, i3 to $typesToEmit,
     * and i4 picks the target.
     */
    public /* synthetic */ ParamForwardingLambda(Modifier modifier, int i, Function0 function0, int i2, int i3, int i4) {
        this.$r8$classId = i4;
        this.$modifier = modifier;
        this.$flags = i;
        this.$onAction = function0;
        this.$$changed = i2;
        this.$typesToEmit = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The Integer argument is only unboxed, so a null or non-Integer value throws
                // before any call is made; its value is never used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is set on the saved flags before updateChangedFlags rewrites
                // them; the caller's Integer has no part in this.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                controls.AppDispatchers.RemoteIconButton(this.$modifier, this.$flags, this.$onAction, composer, changed, this.$typesToEmit);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AppDispatchers.IconButton(this.$modifier, this.$flags, this.$onAction, composer2, changed2, this.$typesToEmit);
                return Unit.INSTANCE;
        }
    }
}
