/*
 * Wraps an upstream Flow so each collection goes through a BlockedSourcesCollector built around
 * the caller's collector; BlockedSourcesContent uses it for the blocked-sources LiveData.
 */
package easy.launcher.news.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingFlow implements Flow {
    public final Flow upstream;

    public ForwardingFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj = this.upstream.collect(new BlockedSourcesCollector(flowCollector), continuation);
        // Passes COROUTINE_SUSPENDED back when the upstream suspends; otherwise completion returns
        // Unit.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
