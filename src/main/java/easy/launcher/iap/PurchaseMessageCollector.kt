/*
 * Turns each purchase list into user messages on the repository's messages flow, handling SKUs in
 * list order: the donation SKU posts a thank-you, and either subscription SKU refreshes purchases
 * and then posts a subscribed message. Other SKUs are ignored, so a list holding both
 * subscriptions refreshes twice and posts two messages.
 */
package easy.launcher.iap

import easy.launcher.SpokenEmojiIds
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts a user message for each SKU in a received purchase list.
 */
internal class PurchaseMessageCollector(
    private val repository: PurchasesRepository
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        emitPurchaseMessages(value)
    }

    private suspend fun emitPurchaseMessages(purchaseList: List<String>) {
        for (purchase in purchaseList) {
            when (purchase) {
                "dev_donation" -> {
                    repository.messages.emit(SpokenEmojiIds.message_thank_you)
                }

                "premium_monthly", "premium_yearly" -> {
                    // The refresh finishes before the message is emitted.
                    repository.purchasesDataSource.refreshPurchases()
                    repository.messages.emit(SpokenEmojiIds.message_subscribed)
                }
            }
        }
    }
}
