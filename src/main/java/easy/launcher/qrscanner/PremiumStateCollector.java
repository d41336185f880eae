/*
 * Flow collector that receives premium states for the create screen, stores each one on
 * ScannerCreateActivity and then invalidates its options menu.
 */
package easy.launcher.qrscanner;

import com.ralvolia.core.iap.ui.PremiumActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

public final class PremiumStateCollector implements FlowCollector {

    public final ScannerCreateActivity createActivity;

    public PremiumStateCollector(ScannerCreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    /**
     * Each emitted value must be a PremiumState, or the cast throws. The method completes without
     * suspending and returns Unit.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PremiumActivity.PremiumState premiumState = (PremiumActivity.PremiumState) obj;
        Timber.Forest.d("onPremiumStateChanged: premiumState=" + premiumState);

        ScannerCreateActivity createActivity = this.createActivity;
        createActivity.setPremiumState(premiumState);
        // Called after the state is stored, so the rebuilt menu is prepared with the new value.
        createActivity.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
