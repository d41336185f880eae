/*
 * Wraps a BillingService to give the UI subscription state. A caller sets the product id and query
 * parameters first. Collecting productState then queries product details, caches them for
 * launchSubscriptionBillingFlow and turns each subscription offer into a Product.
 * purchaseCompleted reduces purchase updates to a yes or no for the current product id.
 * onRestorePurchases publishes its outcome through purchaseRestored.
 */
package com.ralvolia.core.iap

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import result.LoadingResult
import result.SuccessResult
import result.UiResult

class BillingViewModel(private val billingService: BillingService) : ViewModel() {

    /**
     * Stays null until updateQueryProductDetailsParams runs, and getProductDetails ends without
     * emitting while it is null.
     */
    private val _queryProductDetailsParams = MutableStateFlow<QueryProductDetailsParams?>(null)

    /**
     * launchSubscriptionBillingFlow looks up the product here, so productState must have been
     * collected first.
     */
    private val _productDetailsResult = MutableStateFlow<ProductDetailsResult?>(null)

    /**
     * The empty default matches no product, so until it is set purchaseCompleted is false and no
     * offers are listed.
     */
    private val _productId = MutableStateFlow("")

    // Emits true once a purchase of the current product is reported as purchased
    val purchaseCompleted: Flow<Boolean> = billingService.purchases.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), Pair(null, null)
    ).map { (response, purchases) ->

        if (response == null || response.responseCode != BillingClient.BillingResponseCode.OK) {
            return@map false
        }

        // The id is read as each update arrives and is not observed, so changing it later does not
        // re-check an earlier update. Only the first purchase that contains the id is checked.
        val targetPurchase = purchases?.firstOrNull { purchase ->
            purchase.products.contains(_productId.value)
        }

        targetPurchase?.purchaseState == Purchase.PurchaseState.PURCHASED
    }

    /**
     * Null means no restore has finished yet; otherwise it holds whether the restore response code
     * was OK.
     */
    val _purchaseRestoredResult = MutableStateFlow<Boolean?>(null)

    val purchaseRestored: StateFlow<Boolean?> = _purchaseRestoredResult.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), null
    )


    /**
     * The parameters are read once when collection starts, so parameters set afterwards are used
     * only when productState starts collecting again, for example after five seconds with no
     * subscribers.
     */
    @OptIn(kotlin.uuid.ExperimentalUuidApi::class)
    private fun getProductDetails(): Flow<UiResult> = flow {

        val queryProductDetailsParams = _queryProductDetailsParams.value ?: return@flow

        var productDetailsResult: ProductDetailsResult?

        do {
            val currentValue = _productDetailsResult.value

            // The cache is overwritten only if it still holds the value read before this query;
            // otherwise the query runs again.
            productDetailsResult = withContext(Dispatchers.IO) {
                billingService.queryProductDetails(queryProductDetailsParams)
            }

        } while (_productDetailsResult.compareAndSet(currentValue, productDetailsResult).not())

        val response = _productDetailsResult.value?.billingResult

        if (_productDetailsResult.value == null || response == null || response.responseCode != BillingClient.BillingResponseCode.OK) {
            return@flow
        }

        if (_productDetailsResult.value?.productDetailsList == null) return@flow

        val targetProducts =
            _productDetailsResult.value!!.productDetailsList!!.filter { currentProduct ->
                currentProduct.productId == _productId.value
            }

        for (product in targetProducts) {

            // A matching product with no subscription offers ends the whole flow, so later
            // matching products are not emitted.
            val offerDetails = product.subscriptionOfferDetails ?: return@flow

            // Each offer uses only its first pricing phase. The result is reversed, so offers A,
            // B, C come out as C, B, A.
            val productList = offerDetails.map { offer ->

                val price = offer.pricingPhases.pricingPhaseList.first()

                val price8thMicro = price.priceAmountMicros

                val period = price.billingPeriod

                val costPerWeek = Utils.getCostPerWeek(price8thMicro, period)

                // An offer without an id gets a random hex id, which differs on every query.
                Product(
                    offer.offerId ?: Uuid.random().toHexString(),
                    offer.offerToken,
                    price.formattedPrice,
                    price.billingPeriod,
                    costPerWeek,
                    price.recurrenceMode
                )
            }.reversed()

            val result = SuccessResult(productList)

            emit(result)
        }

    }.flowOn(Dispatchers.Default)

    /**
     * Only SuccessResult is ever emitted, so a non-OK response leaves this in the loading state.
     */
    val productState = getProductDetails().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), LoadingResult<List<Product>>()
    )


    fun launchSubscriptionBillingFlow(
        activity: Activity,
        offerToken: String
    ) {

        val productDetails =
            _productDetailsResult.value?.productDetailsList?.firstOrNull { product ->
                product.productId == _productId.value
            }

        // Both checks return silently, and nothing is launched before productState has cached the
        // details.
        if (offerToken.isEmpty()) return

        if (productDetails == null) return

        viewModelScope.launch(Dispatchers.IO) {

            billingService.launchSubscriptionBillingFlow(
                activity, productDetails, offerToken
            )
        }
    }


    /**
     * The loop stores the latest outcome. A StateFlow drops equal values, so a second restore with
     * the same result is not emitted again.
     */
    fun onRestorePurchases() {

        viewModelScope.launch {

            val response = billingService.restoreSubscriptions()

            Timber.d("onRestorePurchases: ${response.debugMessage}")

            do {
                val success = response.responseCode == BillingClient.BillingResponseCode.OK
            } while (_purchaseRestoredResult.compareAndSet(_purchaseRestoredResult.value, success).not())
        }
    }


    /**
     * The product id is set before the parameters so that later filtering matches the new product.
     * Nothing is queried here; productState uses the new parameters on its next collection.
     */
    fun updateQueryProductDetailsParams(productId: String, productType: String) {

        do {
            val current = _productId.value
        } while (_productId.compareAndSet(current, productId).not())

        do {
            val current = _queryProductDetailsParams.value

            val newParams = QueryProductDetailsParams.newBuilder().setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                        .setProductType(productType).build()
                )
            ).build()

        } while (_queryProductDetailsParams.compareAndSet(current, newParams).not())
    }
}
