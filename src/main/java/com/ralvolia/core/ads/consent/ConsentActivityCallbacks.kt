/*
 * Runs the consent flow each time any activity resumes. It requests a User Messaging Platform
 * consent update, shows the consent form if one is required, and starts the ad SDKs once ads may
 * be requested. The consent information is stored in UserConsentManager so that the callbacks and
 * the SDK initializer read the same object. UserConsentInitProvider registers this object, and
 * initializeMobileAdsSdkBody unregisters it once SDK setup has finished. Every other lifecycle
 * callback is empty.
 */
package com.ralvolia.core.ads.consent

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import timber.log.Timber

class ConsentActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.d("onActivityResumed: activity=${activity::class.simpleName}")

        Timber.d("requestConsentInfoUpdate: activity=${activity::class.simpleName}")
        // The debug settings force EEA geography for the listed hashed test device and are
        // attached to every request.
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("your_test_device_hashed_id")
            .build()
        val parameters = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        // Reassigned on every resume, so it always holds the object for the latest activity.
        UserConsentManager.consentInformation = consentInformation
        consentInformation?.requestConsentInfoUpdate(
            activity,
            parameters,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    if (formError != null) {
                        Timber.w("loadAndShowConsentFormIfRequired: ${formError.errorCode}: ${formError.message}")
                    }
                    // Checked again after the form closes, because the user may just have granted
                    // consent.
                    if (UserConsentManager.consentInformation?.canRequestAds() == true) {
                        UserConsentManager.initializeMobileAdsSdk(activity)
                    }
                }
            },
            { formError ->
                Timber.w("requestConsentInfoUpdate: ${formError.errorCode}: ${formError.message}")
            }
        )

        // canRequestAds reflects consent already stored from an earlier session. SDK startup
        // therefore does not wait for the update callback, and it may be requested twice in one
        // resume.
        if (UserConsentManager.consentInformation?.canRequestAds() == true) {
            UserConsentManager.initializeMobileAdsSdk(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
