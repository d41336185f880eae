package com.ralvolia.core.iap

import androidx.compose.runtime.MutableState
import app.util2.AppUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeType

// mode 0 logs a subscription launch, mode 1 handles a failed purchase
class PurchaseFlowHandler private constructor(
    mode: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Any?,
    private val fourthCapture: Any?,
    private val fifthCapture: Any?
) : Function1<Any, Any> {
    private val mode = mode

    /**
     * Mode 0 keeps the five billing objects in order for logSubscriptionLaunch.
     */
    constructor(
        billingResult: BillingResult,
        pricingPhase: ProductDetails.PricingPhase,
        offerDetails: ProductDetails.SubscriptionOfferDetails,
        productDetails: ProductDetails,
        fallbackPhase: ProductDetails.PricingPhase
    ) : this(
        0,
        billingResult,
        pricingPhase,
        offerDetails,
        productDetails,
        fallbackPhase
    )

    /**
     * The captures are stored in a different order than they are passed. showSnackBar becomes the
     * third capture, isCanceled the fourth and noticeCallback the fifth. invoke relies on that
     * order when it casts them back.
     */
    constructor(
        purchaseInProgress: (Boolean) -> Unit,
        isLoadingProducts: (Boolean) -> Unit,
        noticeCallback: (NoticeData) -> Unit,
        showSnackBar: MutableState<Boolean>,
        isCanceled: MutableState<Boolean>
    ) : this(
        1,
        purchaseInProgress,
        isLoadingProducts,
        showSnackBar,
        isCanceled,
        noticeCallback
    )

    /**
     * p1 must be a Map<String, String> in mode 0 and a String otherwise. A wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        return when (mode) {
            0 -> {
                /* Left out: kind 0 is the Kotlin compiler's own lambda of
                BillingService.launchSubscriptionBillingFlow (the purchase_flow_initiated event's
                parameter block), which the compiler writes itself for BillingService (in); nothing
                builds this kind.
                BillingService.logSubscriptionLaunch(
                firstCapture as BillingResult,
                secondCapture as ProductDetails.PricingPhase,
                thirdCapture as ProductDetails.SubscriptionOfferDetails,
                fourthCapture as ProductDetails,
                fifthCapture as ProductDetails.PricingPhase,
                p1 as Map<String, String>
            )
                */
                Unit
            }

            else -> {
                // This clears both progress flags and posts an error notice. It then shows the
                // snackbar and resets the cancel state to false.
                val errorMessage = p1 as String
                (firstCapture as (Boolean) -> Unit).invoke(false)
                (secondCapture as (Boolean) -> Unit).invoke(false)
                (fifthCapture as (NoticeData) -> Unit).invoke(
                    NoticeData(
                        AppUtils.getAppIconVector(),
                        NoticeType.ERROR
                    )
                )
                (thirdCapture as MutableState<Boolean>).value = true
                (fourthCapture as MutableState<Boolean>).value = false
                Unit
            }
        }
    }
}
