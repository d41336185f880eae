/*
 * Stores the arguments for one of four content calls and replays that call when invoked with two
 * arguments, so one Function2 class can serve several callbacks. Each constructor captures the
 * values and sets kind: the painter-style constructor sets 3, the list constructor sets 0, and the
 * general constructor takes kind from its last parameter. invoke switches on kind, casts the
 * stored Objects back to the types its target needs, and forwards them with the first argument and
 * a flag word built from $$changed.
 */
package easy.launcher.workspace.components.negativeone;

import androidx.camera.core.impl.utils.m_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;

import com.ralvolia.feature.remote.domain.models.AppItem;
import com.ralvolia.feature.remote.domain.models.DefaultAppItem;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import serializers.AcceptAllPredicate;

public final class DispatchLambda implements Function2 {
    /**
     * Picks the branch in invoke; any value other than 0, 1 or 2 goes to the default branch, which
     * needs first to be an f_2 and second and function to be Function0.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function function;
    public final float amount;
    public final int $$changed;

    public DispatchLambda(androidx.compose.ui.graphics.vector.f_2 first, Function0 second, Function0 function, float amount, int i) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.function = function;
        this.amount = amount;
        this.$$changed = i;
    }

    /**
     * kind comes from i2; for case 1 both objects must be AppItem and for case 2 both must be
     * DefaultAppItem, or the casts in invoke throw ClassCastException.
     */
    public DispatchLambda(Object obj, Object obj2, float f, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.amount = f;
        this.function = function2;
        this.$$changed = i;
    }

    public DispatchLambda(List first, float amount, Function1 second, Function1 function, int i) {
        this.kind = 0;
        this.first = first;
        this.amount = amount;
        this.second = second;
        this.function = function;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The second argument must be an Integer; it is cast only as a type check and its
                // value is not used.
                k_2 composer = (k_2) obj;
                ((Integer) obj2).getClass();
                // The stored flags are ORed with 1 before d_2.V, so a stored 6 goes in as 7 and a
                // stored 7 stays 7.
                int $changed = d_2.V(this.$$changed | 1);
                Function1 second = (Function1) this.second;
                Function1 function = (Function1) this.function;
                m_2.e((List) this.first, this.amount, second, function, composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                int $changed = d_2.V(this.$$changed | 1);
                AcceptAllPredicate.AppItemContent$lambda$7((AppItem) this.first, (AppItem) this.second, this.amount, (Function2) this.function, composer, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                int $changed = d_2.V(this.$$changed | 1);
                AcceptAllPredicate.DefaultAppItemContent$lambda$8((DefaultAppItem) this.first, (DefaultAppItem) this.second, this.amount, (Function2) this.function, composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                int $changed = d_2.V(this.$$changed | 1);
                m_2.b((androidx.compose.ui.graphics.vector.f_2) this.first, (Function0) this.second, (Function0) this.function, this.amount, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
