/*
 * Wraps a one-argument callback and an ArrayList so they can be passed where a no-argument
 * function is expected: invoking it hands the stored list to the callback and returns Unit.
 */
package easy.launcher.workspace;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackWithList implements Function0 {
    /**
     * Selects a branch in invoke, but both branches make the same call, so any int value behaves
     * the same.
     */
    public final int variant;
    public final Function1 callback;
    public final ArrayList items;

    public CallbackWithList(Function1 callback, ArrayList items, int kind) {
        this.variant = kind;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.items);
                unit = Unit.INSTANCE;
                break;
            default:
                this.callback.invoke(this.items);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
