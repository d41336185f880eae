package easy.launcher.iap;

import com.android.billingclient.api.ProductDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * ModeSwitchingFlow's mode 1: hands on the price of each product's details; nothing while the
 * details are not read yet.
 */
public final class OneModeCollector extends BaseFlowCollector {
    private final FlowCollector downstream;

    public OneModeCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ProductDetails details = (ProductDetails) obj;
        ProductDetails.OneTimePurchaseOfferDetails offer =
                details == null ? null : details.getOneTimePurchaseOfferDetails();
        if (offer == null) {
            return Unit.INSTANCE;
        }
        return this.downstream.emit(offer.getFormattedPrice(), continuation);
    }
}
