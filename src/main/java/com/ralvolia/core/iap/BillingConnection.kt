package com.ralvolia.core.iap

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Starts the client's connection and suspends until setup ends; true only when setup reports OK.
 * A lost connection before setup ends counts as false.
 */
internal suspend fun connect(billingClient: BillingClient): Boolean =
    suspendCancellableCoroutine { continuation ->
        billingClient.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (continuation.isActive) {
                        continuation.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) continuation.resume(false)
                }
            },
        )
    }

/** The result given when the client could not be connected. */
internal fun clientNotReady(builder: BillingResult.Builder): BillingResult =
    builder
        .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
        .setDebugMessage("billing client is not ready")
        .build()
