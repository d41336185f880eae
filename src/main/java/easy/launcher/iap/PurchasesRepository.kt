/*
 * Building the repository starts two coroutines in defaultScope: one feeds purchaseListFlow into a
 * PurchaseMessageCollector, and one requests a purchase refresh.
 */
package easy.launcher.iap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PurchasesRepository(
    val purchasesDataSource: PurchasesDataSource, val defaultScope: CoroutineScope
) {
    /**
     * With no replay or buffer, a message emitted while nothing collects is dropped, and emit
     * suspends until every collector takes it.
     */
    val messages = MutableSharedFlow<Any>()

    init {
        // Convert billing results to user messages
        defaultScope.launch { purchasesDataSource.purchaseListFlow.collect(PurchaseMessageCollector(this@PurchasesRepository)) }
        defaultScope.launch { purchasesDataSource.refreshPurchases() }
    }

    companion object {
        @JvmField
        val TAG = PurchasesRepository::class.simpleName
        val inAppSkus = arrayOf("dev_donation")
        val subscriptionSkus = arrayOf("premium_monthly", "premium_yearly")
        val donationSkus = arrayOf("dev_donation")
    }
}
