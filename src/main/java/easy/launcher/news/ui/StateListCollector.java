/*
 * Pushes each emitted list straight into a Compose MutableState, so composables reading the state
 * see the latest list.
 */
package easy.launcher.news.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateListCollector implements FlowCollector {
    public final androidx.compose.runtime.MutableState state;

    public StateListCollector(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Emissions must be Lists or null; anything else fails this cast. The call never suspends.
        List value = (List) obj;
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
