/*
 * Wraps the Play Billing client to launch subscription purchases, query products and purchase
 * history, and keep a per-product purchase state in a DataStore. Every public billing call first
 * connects the client if it is not ready, and returns a not-ready result when that fails. Purchase
 * updates arrive through onPurchasesUpdated, either from the billing client listener or from the
 * two restore methods. They are screened against the current analytics identity, acknowledged if
 * needed, and written to billingDataStore as ints keyed by product id. hasPurchase reads those
 * stored states back, and the purchases flow re-publishes the latest update.
 */
package com.ralvolia.core.iap

import android.app.Activity
import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.ralvolia.core.analytics.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import tracking.getAnalytics
import kotlin.time.Duration.Companion.seconds

/**
 * Registers itself as the billing client's purchases listener, so the client's purchase updates
 * arrive in onPurchasesUpdated.
 */
class BillingService(
    private val application: Application
) : PurchasesUpdatedListener {

    /**
     * Pending purchases are enabled for one-time products, so such purchases can arrive in PENDING
     * state before PURCHASED.
     */
    private val billingClient = BillingClient.newBuilder(application)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .setListener(this)
        .build()

    /**
     * Holds the last update as a result/purchase-list pair and starts with an empty BillingResult
     * and a null list until the first update.
     */
    private val _purchases = MutableStateFlow(BillingResult() to null as List<Purchase>?)
    /**
     * Shared in the process lifecycle scope and kept active for 5 seconds after the last collector
     * leaves. Collectors see the same initial pair until an update is published.
     */
    val purchases = _purchases.stateIn(
        scope = ProcessLifecycleOwner.get().lifecycleScope,
        started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
        initialValue = BillingResult() to null as List<Purchase>?
    )

    /**
     * Maps a purchase state to a label for analytics. The -1 fallback used in onPurchasesUpdated,
     * or any other unknown value, becomes "none".
     */
    private fun getPurchaseStateString(purchaseState: Int) = when (purchaseState) {
        Purchase.PurchaseState.PENDING -> "pending"
        Purchase.PurchaseState.PURCHASED -> "purchased"
        Purchase.PurchaseState.UNSPECIFIED_STATE -> "unspecified"
        else -> "none"
    }

    /**
     * True only when the stored int for this product equals PURCHASED. A missing key, PENDING or
     * UNSPECIFIED_STATE all give false.
     */
    fun hasPurchase(productId: String): Flow<Boolean> = application.billingDataStore.data
        .map { it[intPreferencesKey(productId)] == Purchase.PurchaseState.PURCHASED }

    suspend fun acknowledgePurchase(purchase: Purchase): BillingResult {
        if (!billingClient.isReady) {
            // When connect reports failure, the clientNotReady result is returned without calling
            // the billing client.
            if (!connect(billingClient)) return clientNotReady(BillingResult.newBuilder())
        }
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val result = billingClient.acknowledgePurchase(params)
        // Logged whatever the response code, so failed acknowledgements are recorded too. A null
        // order id is sent as an empty string.
        Analytics.logEvent("purchase_acknowledged") {
            put("response_code", result.responseCode)
            put("auto_renewing", purchase.isAutoRenewing)
            put("order_id", purchase.orderId ?: "")
            put("products", purchase.products.joinToString())
            put("purchase_state", getPurchaseStateString(purchaseState = purchase.purchaseState))
            put("purchase_time", purchase.purchaseTime)
            put("quantity", purchase.quantity)
        }
        return result
    }

    suspend fun launchSubscriptionBillingFlow(
        activity: Activity,
        productDetails: ProductDetails,
        offerToken: String
    ): BillingResult {
        if (!billingClient.isReady) {
            if (!connect(billingClient)) return clientNotReady(BillingResult.newBuilder())
        }
        // The account id is the analytics app instance id, and the profile id is user_id and
        // user_class joined by a colon. For example, "42" and "pro" give "42:pro".
        // onPurchasesUpdated later checks these same values to accept a purchase.
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .setIsOfferPersonalized(true)
            .setObfuscatedAccountId(getAnalytics(application).getAppInstanceId() ?: "")
            .setObfuscatedProfileId(
                (getAnalytics(application).getUserProperty("user_id", null) ?: "") +
                        ":" + (getAnalytics(application).getUserProperty("user_class", null) ?: "")
            )
            .build()
        val result = billingClient.launchBillingFlow(activity, flowParams)
        // Finds the offer whose token was passed in. If none matches, every phase lookup below is
        // null and the event gets empty or zero defaults.
        val basePlan = productDetails.subscriptionOfferDetails?.find {
            it.offerToken == offerToken
        }
        // The infinitely recurring phase is treated as the base price. For example,
        // priceAmountMicros 4990000 is 4.99 in the currency code.
        val basePlanPhase = basePlan?.pricingPhases?.pricingPhaseList?.find {
            it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING
        }
        // A trial is a single free cycle: finite recurrence, one billing cycle and zero micros. A
        // discounted intro phase does not match, so trial_period stays empty.
        val trialPhase = basePlan?.pricingPhases?.pricingPhaseList?.find {
            it.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING &&
                    it.billingCycleCount == 1 &&
                    it.priceAmountMicros == 0L
        }
        Analytics.logEvent("purchase_flow_initiated") {
            put("response_code", result.responseCode)
            put("base_period", basePlanPhase?.billingPeriod ?: "")
            put("base_plan", basePlan?.basePlanId ?: "")
            put("offer", basePlan?.offerId ?: "")
            put("price_amount_micros", basePlanPhase?.priceAmountMicros ?: 0L)
            put("price_currency_code", basePlanPhase?.priceCurrencyCode ?: "")
            put("product", productDetails.productId)
            put("trial_period", trialPhase?.billingPeriod ?: "")
        }
        return result
    }

    /**
     * Runs on the billing client's callback and also on the restore methods' query results. The
     * work is launched, so it finishes after this call returns.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Any non-OK response, such as a user cancel, changes no stored state and publishes
        // nothing.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Default) {
            // Product ids of the purchases in PURCHASED state only. A null list gives an empty
            // list.
            val purchasedProducts = purchases?.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }?.flatMap { it.products } ?: emptyList()
            // Snapshot taken before any edit. Both the reset pass below and the per-product change
            // check compare against this snapshot, not the freshly written values.
            val previousStates = application.billingDataStore.data.firstOrNull()?.toPreferences()
            // Every stored key is set to UNSPECIFIED_STATE and logged as revoked, except a key
            // whose stored state is not PURCHASED while its product is in this update's purchased
            // list.
            application.billingDataStore.edit { prefs ->
                previousStates?.asMap()?.forEach { (key, state) ->
                    if (state != Purchase.PurchaseState.PURCHASED && key.name in purchasedProducts) {
                        return@forEach
                    }
                    prefs[intPreferencesKey(key.name)] = Purchase.PurchaseState.UNSPECIFIED_STATE
                    Analytics.logEvent("purchase_revoked") {
                        put("product", key.name)
                    }
                }

            }
            purchases?.forEach { purchase ->
                val obfuscatedAccountId = purchase.accountIdentifiers?.obfuscatedAccountId
                val obfuscatedProfileId = purchase.accountIdentifiers?.obfuscatedProfileId
                val isObfuscatedAccountVerified =
                    obfuscatedAccountId == getAnalytics(application).getAppInstanceId()
                if (!isObfuscatedAccountVerified) {
                    // Fall back to matching the profile id prefix against the current user id
                    val userId = getAnalytics(application).getUserProperty("user_id", null)
                    // A null user_id fails this check, so an unmatched account id with no user id
                    // drops the purchase.
                    val isObfuscatedProfileVerified =
                        userId != null && obfuscatedProfileId?.startsWith(userId) == true
                    if (!isObfuscatedProfileVerified) {
                        return@forEach
                    }
                }
                Timber.d("Purchase JSON: ${purchase.originalJson}")
                // Acknowledgement runs inline and its result is ignored. The state is stored below
                // whether or not it succeeds.
                if (!purchase.isAcknowledged) {
                    acknowledgePurchase(purchase)
                }
                // One purchase can cover several products, and each is stored under its own id.
                application.billingDataStore.edit { prefs ->
                    purchase.products.forEach { product ->
                        val key = intPreferencesKey(product)
                        // A missing key or a failed read gives -1. Because -1 is not a valid
                        // purchase state, the first sighting of a product always writes and logs.
                        val previousState = runCatching {
                            previousStates?.get(key) ?: -1
                        }.getOrDefault(-1)
                        // The comparison uses the pre-update snapshot. A product reset in the pass
                        // above, whose snapshot value equals the new state, is not rewritten here.
                        if (previousState != purchase.purchaseState) {
                            prefs[key] = purchase.purchaseState
                            Analytics.logEvent("purchase_state_changed") {
                                put("response_code", result.responseCode)
                                put("auto_renewing", purchase.isAutoRenewing)
                                put("order_id", purchase.orderId ?: "")
                                put("product", product)
                                put(
                                    "purchase_state",
                                    getPurchaseStateString(purchaseState = purchase.purchaseState)
                                )
                                put(
                                    "purchase_state_previous",
                                    getPurchaseStateString(purchaseState = previousState)
                                )
                                put("purchase_time", purchase.purchaseTime)
                                put("quantity", purchase.quantity)
                            }
                        }
                    }
                }
            }
            // Published after all edits, with the full unfiltered list, including unverified and
            // pending purchases.
            this@BillingService._purchases.update { result to purchases }
        }
    }

    /**
     * Queries in-app purchase history. When the client cannot connect, returns the not-ready
     * result with an empty list.
     */
    suspend fun queryInAppPurchaseHistory(): PurchaseHistoryResult {
        if (!billingClient.isReady) {
            if (!connect(billingClient)) return PurchaseHistoryResult(
                clientNotReady(BillingResult.newBuilder()),
                emptyList()
            )
        }
        val params = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        return billingClient.queryPurchaseHistory(params)
    }

    /**
     * Passes the caller's params through unchanged. When the client cannot connect, returns an
     * empty details list.
     */
    suspend fun queryProductDetails(
        params: QueryProductDetailsParams
    ): ProductDetailsResult {
        if (!billingClient.isReady) {
            if (!connect(billingClient)) return ProductDetailsResult(
                clientNotReady(BillingResult.newBuilder()),
                emptyList()
            )
        }
        return billingClient.queryProductDetails(params)
    }

    /**
     * Same as queryInAppPurchaseHistory but for the subscription product type.
     */
    suspend fun querySubscriptionHistory(): PurchaseHistoryResult {
        if (!billingClient.isReady) {
            if (!connect(billingClient)) return PurchaseHistoryResult(
                clientNotReady(BillingResult.newBuilder()),
                emptyList()
            )
        }
        val params = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        return billingClient.queryPurchaseHistory(params)
    }

    /**
     * Queries owned in-app purchases and passes them through the same update path as live
     * purchases. Stored states may still be changing when this returns.
     */
    suspend fun restoreInAppPurchases(): BillingResult {
        if (!billingClient.isReady) {
            if (!connect(billingClient)) return clientNotReady(BillingResult.newBuilder())
        }
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val result = billingClient.queryPurchasesAsync(params)
        onPurchasesUpdated(result.billingResult, result.purchasesList)
        return result.billingResult
    }

    /**
     * Same restore path for subscriptions. Each restore handles only its own product type, but the
     * reset pass in onPurchasesUpdated runs over every stored key.
     */
    suspend fun restoreSubscriptions(): BillingResult {
        if (!billingClient.isReady) {
            if (!connect(billingClient)) return clientNotReady(BillingResult.newBuilder())
        }
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val result = billingClient.queryPurchasesAsync(params)
        onPurchasesUpdated(result.billingResult, result.purchasesList)
        return result.billingResult
    }
}
