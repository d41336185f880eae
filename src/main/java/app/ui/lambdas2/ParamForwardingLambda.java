package app.ui.lambdas2;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.q_2;

import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import widgets.AppDispatchers;

/**
 * Captured arguments are forwarded unchanged to one of two composables. $r8$classId 0 picks
 * NetworkUtils.ItemCard and every other id picks AppDispatchers.ItemRow.
 */
public final class ParamForwardingLambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $flags;
    public final /* synthetic */ Function0 $onAction;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $typesToEmit;
    public final /* synthetic */ q_2 $modifier;

    /**
     * The id is the last constructor argument. Both targets take the same argument order, with
     * $typesToEmit after the composer and the changed value.
     */
    public /* synthetic */ ParamForwardingLambda(q_2 modifier, int i, Function0 function0, int i2, int i3, int i4) {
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
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                int changed = d_2.V(this.$$changed | 1);
                NetworkUtils.ItemCard(this.$modifier, this.$flags, this.$onAction, composer, changed, this.$typesToEmit);
                return Unit.INSTANCE;
            default:
                k_2 composer2 = (k_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = d_2.V(this.$$changed | 1);
                AppDispatchers.ItemRow(this.$modifier, this.$flags, this.$onAction, composer2, changed2, this.$typesToEmit);
                return Unit.INSTANCE;
        }
    }
}
