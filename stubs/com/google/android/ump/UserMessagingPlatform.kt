// Stand-in for Google's User Messaging Platform (com.google.android.ump.UserMessagingPlatform, ConsentForm and FormError), which no registry serves here: only
// the members this app calls. No form is shown; consent info updates succeed at once.
package com.google.android.ump

import android.app.Activity
import android.content.Context

class FormError(val errorCode: Int, val message: String)

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

object UserMessagingPlatform {
    private val consentInformation = object : ConsentInformation {
        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
        ) = onSuccess.onConsentInfoUpdateSuccess()

        override fun canRequestAds(): Boolean = true

        /** ConsentStatus.NOT_REQUIRED: no form is ever required here. */
        override fun getConsentStatus(): Int = 1

        override fun isConsentFormAvailable(): Boolean = false
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    /** No form is ever required here. */
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        listener.onConsentFormDismissed(null)
}
