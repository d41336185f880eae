/*
 * Feeds the scan fragment's premium states to PremiumStateCollector2 while its view is RESUMED,
 * and drops consecutive repeats of the same state.
 */
package easy.launcher.qrscanner.fragment.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ralvolia.core.iap.ui.premiumStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun observePremiumState(fragment: ScannerScanFragment) {
    fragment.premiumStateFlow
        .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .distinctUntilChanged().collect(PremiumStateCollector2(fragment))
}
