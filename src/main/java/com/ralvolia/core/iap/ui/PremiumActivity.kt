/*
 * Base activity for premium gating: it turns BillingService's purchase state and a process-wide
 * override into a PremiumState flow, setting an is_premium analytics property with each value. The
 * offer sheet opens through a result launcher registered while the activity is constructed, as
 * registerForActivityResult requires, and its result becomes a toast chosen by billing response
 * code. Subscription availability and id are re-read from BillingRemoteConfig preferences on every
 * access.
 */
package com.ralvolia.core.iap.ui

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import tracking.getAnalytics
import app.util3.performHapticTick
import app.util3.showToast
import com.android.billingclient.api.BillingClient
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.iap.BillingService
import com.ralvolia.core.iap.R
import com.ralvolia.core.iap.config.BillingRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.koin.android.ext.android.inject

abstract class PremiumActivity : AppCompatActivity() {

    companion object {

        /**
         * Kept in the companion, so every PremiumActivity in the process shares it and it is not
         * persisted; only enablePremiumOverride writes it, and only ever true.
         */
        private val isPremiumOverride = MutableLiveData(false)

        fun enablePremiumOverride() {
            isPremiumOverride.value = true
        }

        /** The parameters of the "premium_offer_shown" event: the subscription and the offer's tag. */
        @JvmStatic
        fun addOfferEventParams(activity: PremiumActivity, tag: String, params: MutableMap<String, Any?>) {
            params["id"] = activity.premiumSubscriptionId
            params["key"] = tag
        }
    }

    enum class PremiumState {
        GRANTED,
        DENIED,
        UNAVAILABLE
    }

    val billingService: BillingService by inject()

    /**
     * Each read goes back to preferences, so a value stored by a later remote update is seen on
     * the next access; the same holds for premiumSubscriptionId.
     */
    val premiumSubscriptionAvailable: Boolean
        get() = BillingRemoteConfig.isPremiumSubscriptionAvailable(this)

    val premiumSubscriptionId: String
        get() = BillingRemoteConfig.getPremiumSubscriptionId(this)

    private val premiumResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Codes not matched below, such as USER_CANCELED, a null data intent, or a missing extra
        // (read as Int.MIN_VALUE) show no toast.
        if (it.resultCode == RESULT_OK) {
            showToast(R.string.toast_premium_enabled)
        } else {
            // The billing response code is passed back as an extra on failure
            when (it.data?.getIntExtra("response_code", Int.MIN_VALUE)) {
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                    showToast(R.string.toast_service_unavailable)
                }
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    showToast(R.string.toast_billing_unavailable)
                }
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                    showToast(R.string.toast_item_unavailable)
                }
                BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                BillingClient.BillingResponseCode.NETWORK_ERROR,
                BillingClient.BillingResponseCode.ERROR -> {
                    showToast(R.string.toast_an_error_occurred)
                }
            }
        }
    }

    /**
     * A new flow is built on each access, using the subscription id read at that moment. combine
     * waits for one value from each side; the LiveData starts at false, so the first state follows
     * the first hasPurchase value. A purchase or the override grants premium even when the
     * subscription is marked unavailable, because that check comes first.
     */
    val premiumStateFlow: Flow<PremiumState>
        get() = billingService
            .hasPurchase(premiumSubscriptionId)
            .combine(isPremiumOverride.asFlow()) { hasPurchase, premiumOverride ->
                if (hasPurchase || premiumOverride) {
                    Analytics.setUserProperty(
                        getAnalytics(this@PremiumActivity),
                        "is_premium",
                        "true"
                    )
                    PremiumState.GRANTED
                } else if (premiumSubscriptionAvailable) {
                    Analytics.setUserProperty(
                        getAnalytics(this@PremiumActivity),
                        "is_premium",
                        "false"
                    )
                    PremiumState.DENIED
                } else {
                    Analytics.setUserProperty(
                        getAnalytics(this@PremiumActivity),
                        "is_premium",
                        null
                    )
                    PremiumState.UNAVAILABLE
                }
            }

    fun onShowPremiumBottomSheetDialog(
        v: View?,
        tag: String,
        drawableRes: Int? = null,
        headline: String? = null,
        features: Array<String>? = null
    ) {
        v?.performHapticTick()
        Analytics.logEvent("premium_offer_shown") {
            addOfferEventParams(this@PremiumActivity, tag, this as MutableMap<String, Any?>)
        }
        PremiumBottomSheetDialog.startForResult(
            contract = premiumResult,
            context = this,
            subscriptionId = premiumSubscriptionId,
            heroImage = drawableRes,
            headline = headline,
            features = features
        )
    }
}
