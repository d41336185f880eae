package easy.launcher.iap;

import com.android.billingclient.api.ProductDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * ModeSwitchingFlow's mode 0: hands on the title of each product's details; nothing while the
 * details are not read yet.
 */
public final class ZeroModeCollector extends BaseFlowCollector {
    private final FlowCollector downstream;

    public ZeroModeCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ProductDetails details = (ProductDetails) obj;
        if (details == null) {
            return Unit.INSTANCE;
        }
        return this.downstream.emit(details.getTitle(), continuation);
    }
}
