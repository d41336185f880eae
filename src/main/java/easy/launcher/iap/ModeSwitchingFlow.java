/*
 * Presents a MutableStateFlow as a Flow whose collectors are wrapped according to a mode fixed at
 * construction. Each collect builds a fresh wrapper around the caller's collector and hands it to
 * the shared state flow.
 */
package easy.launcher.iap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ModeSwitchingFlow implements Flow {
    /**
     * Only 0 and 1 have their own branch; any other value, such as 2 or -1, takes the default
     * collector.
     */
    public final int mode;
    public final MutableStateFlow flow;

    public ModeSwitchingFlow(MutableStateFlow flow, int mode) {
        this.mode = mode;
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The mode picks which collector wraps the downstream collector.
        switch (this.mode) {
            case 0:
                ZeroModeCollector zeroModeCollector = new ZeroModeCollector(flowCollector);
                Object collect = this.flow.collect(zeroModeCollector, continuation);
                // A suspended upstream collect returns the COROUTINE_SUSPENDED marker, which must
                // be passed up unchanged so the caller resumes later; any other result becomes
                // Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            case 1:
                OneModeCollector oneModeCollector = new OneModeCollector(flowCollector);
                Object collect2 = this.flow.collect(oneModeCollector, continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
            default:
                DefaultModeCollector defaultModeCollector = new DefaultModeCollector(flowCollector);
                Object collect3 = this.flow.collect(defaultModeCollector, continuation);
                return collect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect3 : Unit.INSTANCE;
        }
    }
}
