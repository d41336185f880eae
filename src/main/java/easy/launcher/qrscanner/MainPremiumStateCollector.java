/*
 * Flow collector that receives premium states for the main scanner activity, stores each one on
 * the activity and then rebuilds the options menu.
 */
package easy.launcher.qrscanner;

import com.ralvolia.core.iap.ui.PremiumActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

public final class MainPremiumStateCollector implements FlowCollector {

    public final ScannerMainActivity mainActivity;

    public MainPremiumStateCollector(ScannerMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Each emitted value must be a PremiumState, or the cast throws. The method never suspends and
     * returns Unit.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PremiumActivity.PremiumState premiumState = (PremiumActivity.PremiumState) obj;
        Timber.Forest.d("onPremiumStateChanged: premiumState=" + premiumState);

        ScannerMainActivity mainActivity = this.mainActivity;
        mainActivity.setPremiumState(premiumState);
        // Must follow setPremiumState so that menu preparation reruns after the new state is
        // stored.
        mainActivity.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
