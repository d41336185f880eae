/*
 * Logs an analytics event and then runs a follow-up action as a no-argument callback. Each invoke
 * builds the event map from mapSupplier, sends it to the tracker under the fixed key, then takes
 * the current Function0 out of the State and calls it.
 */
package compose.lambda;

import androidx.compose.runtime.State;

import analytics2.AnalyticsTracker;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapStoreAction implements Function0 {

    public final State lazyAction;
    public final int kind;
    public final AnalyticsTracker store;
    public final String key;
    public final Function0 mapSupplier;

    public MapStoreAction(AnalyticsTracker store, String key, Function0 mapSupplier, State lazyAction, int kind) {
        this.kind = kind;
        this.store = store;
        this.key = key;
        this.mapSupplier = mapSupplier;
        this.lazyAction = lazyAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The map is built anew on every call, and the State is read only after logging,
                // so the action held at that moment runs.
                Map map = (Map) this.mapSupplier.invoke();
                this.store.logEvent(this.key, map);
                ((Function0) this.lazyAction.getValue()).invoke();
                return Unit.INSTANCE;
            default:
                Map map2 = (Map) this.mapSupplier.invoke();
                this.store.logEvent(this.key, map2);
                ((Function0) this.lazyAction.getValue()).invoke();
                return Unit.INSTANCE;
        }
    }
}
