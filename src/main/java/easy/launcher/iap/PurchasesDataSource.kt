package easy.launcher.iap

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The app's products on Google Play: which of the known SKUs are owned, and the SKUs of each new
 * purchase. One instance per process (getInstance); SKUs in autoConsumeSkus are consumed as soon
 * as they are bought, so they can be bought again.
 */
class PurchasesDataSource private constructor(
    application: Application,
    private val defaultScope: CoroutineScope,
    knownInappSkus: Array<String>?,
    knownSubscriptionSkus: Array<String>?,
    autoConsumeSkus: Array<String>?,
) : PurchasesUpdatedListener, BillingClientStateListener {

    private val inAppSkus = knownInappSkus?.toList().orEmpty()
    private val subscriptionSkus = knownSubscriptionSkus?.toList().orEmpty()
    private val consumableSkus = autoConsumeSkus?.toSet().orEmpty()

    /** SKUs that Google Play offers to this user. */
    private val availableSkus = MutableStateFlow<Set<String>>(emptySet())

    /** SKUs that the user owns (bought and not consumed). */
    private val ownedSkus = MutableStateFlow<Set<String>>(emptySet())

    /** The purchase token of each owned SKU that is not consumed: the purchase an upgrade replaces. */
    private val purchaseTokens = mutableMapOf<String, String>()

    /** Each known SKU's product details from Google Play; null until they are read. */
    val skuStates: Map<String, MutableStateFlow<ProductDetails?>> =
        (inAppSkus + subscriptionSkus).associateWith { MutableStateFlow<ProductDetails?>(null) }

    private val newPurchaseFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)

    /** The SKUs of each purchase made while the app runs. */
    val purchaseListFlow: Flow<List<String>> = newPurchaseFlow

    private val billingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    init {
        billingClient.startConnection(this)
    }

    /** True while the SKU is offered and not owned. */
    fun canPurchase(sku: String): Flow<Boolean> =
        combine(availableSkus, ownedSkus) { available, owned -> sku in available && sku !in owned }

    /** Reads the purchases that Google Play holds for this user; nothing while not connected. */
    suspend fun refreshPurchases() {
        if (!billingClient.isReady) return
        val purchases = mutableListOf<Purchase>()
        for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            val result = billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build())
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases += result.purchasesList
            }
        }
        ownedSkus.value = emptySet()
        purchaseTokens.clear()
        processPurchases(purchases, isNew = false)
    }

    /**
     * Opens Google Play's purchase screen for the SKU; an owned one of upgradeSkus is replaced by it.
     * Nothing while Google Play has not sent the SKU's details.
     */
    fun launchBillingFlow(activity: Activity, sku: String, vararg upgradeSkus: String) {
        val details = skuStates[sku]?.value ?: return
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        details.subscriptionOfferDetails?.firstOrNull()?.let { product.setOfferToken(it.offerToken) }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build()))
        upgradeSkus.firstNotNullOfOrNull { purchaseTokens[it] }?.let {
            params.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(it).build())
        }
        billingClient.launchBillingFlow(activity, params.build())
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        defaultScope.launch {
            queryProductDetails()
            refreshPurchases()
        }
    }

    override fun onBillingServiceDisconnected() = Unit

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            defaultScope.launch { processPurchases(purchases, isNew = true) }
        }
    }

    private suspend fun queryProductDetails() {
        val available = mutableSetOf<String>()
        for ((type, skus) in listOf(BillingClient.ProductType.INAPP to inAppSkus, BillingClient.ProductType.SUBS to subscriptionSkus)) {
            if (skus.isEmpty()) continue
            val products = skus.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }
            val result = billingClient.queryProductDetails(QueryProductDetailsParams.newBuilder().setProductList(products).build())
            result.productDetailsList?.mapTo(available, ProductDetails::getProductId)
            result.productDetailsList?.forEach { skuStates[it.productId]?.value = it }
        }
        availableSkus.value = available
    }

    /** Only completed purchases count; pending ones wait for their next update. */
    private suspend fun processPurchases(purchases: List<Purchase>, isNew: Boolean) {
        for (purchase in purchases) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            if (purchase.products.any { it in consumableSkus }) {
                val result = billingClient.consumePurchase(
                    ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                )
                // A consumable stays owned until Google Play confirms its consumption.
                if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    ownedSkus.update { it + purchase.products }
                }
            } else {
                if (!purchase.isAcknowledged) {
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    )
                }
                ownedSkus.update { it + purchase.products }
                purchase.products.associateWithTo(purchaseTokens) { purchase.purchaseToken }
            }
            if (isNew) newPurchaseFlow.emit(purchase.products)
        }
    }

    companion object {
        @Volatile
        private var instance: PurchasesDataSource? = null

        @JvmStatic
        fun getInstance(
            application: Application,
            defaultScope: CoroutineScope,
            knownInappSkus: Array<String>?,
            knownSubscriptionSkus: Array<String>?,
            autoConsumeSkus: Array<String>?,
        ): PurchasesDataSource = instance ?: synchronized(this) {
            instance ?: PurchasesDataSource(
                application, defaultScope, knownInappSkus, knownSubscriptionSkus, autoConsumeSkus
            ).also { instance = it }
        }
    }
}
