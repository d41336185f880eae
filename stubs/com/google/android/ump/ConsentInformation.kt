// Stand-in for Google's User Messaging Platform (com.google.android.ump.ConsentInformation), which no registry serves here: only
// the members this app and the AppLovin SDK it runs call. No form is shown; consent info updates succeed at once.
package com.google.android.ump

import android.app.Activity

interface ConsentInformation {
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    )

    fun canRequestAds(): Boolean

    /** Read by the AppLovin SDK's UMP consent flow when the app asks for its CMP service. */
    fun getConsentStatus(): Int

    fun isConsentFormAvailable(): Boolean

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}
