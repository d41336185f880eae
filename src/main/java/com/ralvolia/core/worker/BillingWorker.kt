/*
 * Restores subscriptions through the billing service. If that returns OK, it writes to the
 * "ads.enabled" preference whether the product named by the "ad_free_product_id" input is missing
 * from the purchases. With no such input the worker succeeds and does nothing, and a non-OK code
 * makes it fail.
 */
package com.ralvolia.core.worker

import android.content.Context
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.ralvolia.core.iap.BillingService
import prefs.appPreferences
import kotlinx.coroutines.flow.collectLatest

class BillingWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val billingService: BillingService
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        inputData.getString("ad_free_product_id")?.let { productId ->
            runCatching {
                // A thrown exception becomes ERROR, so it takes the same failure path as a non-OK
                // response code.
                billingService.restoreSubscriptions().responseCode
            }.getOrDefault(BillingClient.BillingResponseCode.ERROR)
                .takeIf { it == BillingClient.BillingResponseCode.OK }?.let {
                    billingService.purchases.collectLatest {
                        // A null list or no matching product leaves purchase null, which sets
                        // ads.enabled to true.
                        val purchase = it.second?.firstOrNull {
                            it.products.contains(productId)
                        }
                        appPreferences(applicationContext).edit {
                            putBoolean(
                                "ads.enabled",
                                purchase?.purchaseState != Purchase.PurchaseState.PURCHASED
                            )
                        }
                    }

                } ?: return Result.failure()
        }
        return Result.success()
    }
}
