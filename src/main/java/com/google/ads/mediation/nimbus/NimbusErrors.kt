package com.google.ads.mediation.nimbus

import com.google.android.gms.ads.AdError
import com.valtator.NimbusError

/** The adapter's errors as AdMob sees them, in the adapter's own domain. */
const val NIMBUS_ERROR_DOMAIN = "com.google.ads.mediation.nimbus"

/** A load before the Nimbus SDK was initialised. */
class NotInitializedError : AdError(0, "Nimbus SDK is not initialized", NIMBUS_ERROR_DOMAIN)

/** A Nimbus request, render or controller error as an AdError with its message. */
fun NimbusError.toAdError(): AdError = AdError(0, message ?: "Nimbus error", NIMBUS_ERROR_DOMAIN)
