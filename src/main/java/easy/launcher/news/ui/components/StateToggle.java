/*
 * Small callback whose behaviour depends on kind: 0 sets the held MutableState to true, 1 sets it
 * to false, and any other value returns whether the last item of the held LazyGridState is
 * visible.
 */
package easy.launcher.news.ui.components;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggle implements Function0 {
    public final int kind;
    public final Object state;

    public StateToggle(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Boolean bool = Boolean.TRUE;
                ((MutableState) state).setValue(bool);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bool = Boolean.FALSE;
                ((MutableState) state).setValue(bool);
                return Unit.INSTANCE;
            }
            // Returns the check's result rather than Unit. The state must be a LazyGridState here
            // and a MutableState for kinds 0 and 1, or the cast fails.
            default:
                return EndlessGridLoadMoreKt.isLastItemVisible((LazyGridState) state);
        }
    }
}
