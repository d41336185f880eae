package com.ralvolia.core.ads.consent

import android.app.Activity
import android.net.Uri
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.MRAIDPolicy
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.ads.AudienceNetworkAds
import app.util3.ToastUtils.isDebuggable
import prefs.appPreferences
import res.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Initializes the ad SDKs once, then stops watching activity resumes and runs the pending callbacks.
 */
internal suspend fun Activity.initializeMobileAdsSdkBody() {
    // getAndSet claims the first run atomically; every later or concurrent call skips setup and
    // goes straight to the cleanup below.
    if (!UserConsentManager.initialized.getAndSet(true)) {
        // Splits a comma-separated list of ids; if anything throws, initialization continues with
        // no test devices.
        val testDeviceIds = try {
            "E76F6BA3A3723CCCAD7225ADA9E520BC".split(",")
        } catch (e: Throwable) {
            Timber.w(e, "initializeMobileAdsSdk: failed to load test device ids, ${e.message}")
            emptyList()
        }

        // runCatching confines an Amazon failure to a log line so the other SDKs still start. An
        // empty app key skips APS entirely, and testing and logging follow the app's debuggable
        // flag.
        runCatching {
            Timber.d("initializeAmazonSdk: activity=${this::class.simpleName}")
            val apsAppKey = getString(R.string.aps_app_key)
            if (apsAppKey.isNotEmpty()) {
                AdRegistration.getInstance(apsAppKey, applicationContext)
                AdRegistration.enableTesting(isDebuggable(this))
                AdRegistration.enableLogging(isDebuggable(this))
                AdRegistration.useGeoLocation(true)
                AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
                AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
            }
        }.onSuccess {
            Timber.d("initializeAmazonSdk: APS init complete")
        }.onFailure {
            Timber.e(it, "initializeAmazonSdk: failed to initialize APS SDK")
        }

        // Suspends until Audience Network's init listener reports, so AdMob setup starts only
        // afterwards.
        val audienceNetworkAdsInitResult = suspendCoroutine<AudienceNetworkAds.InitResult> { continuation ->
            Timber.d("initializeAudienceNetworkAds: activity=${this::class.simpleName}")
            AudienceNetworkAds.buildInitSettings(this)
                .withInitListener { continuation.resume(it) }
                .initialize()
        }

        Timber.d("initializeAudienceNetworkAds: audience network init complete, ${audienceNetworkAdsInitResult.message}")

        // The same test ids go to AdMob, and each mediation adapter's initialization state is
        // logged.
        val adMobInitializationStatus = UserConsentManager.initializeAdMobSdk(this, testDeviceIds)
        Timber.d("initializeAdMobSdk: admob init complete")
        adMobInitializationStatus.adapterStatusMap.forEach { (adapter, adapterStatus) ->
            val status = adapterStatus.initializationState
            Timber.d("initializeAdMobSdk: admob adapter status, $adapter: $status")
        }

        // The configuration result is discarded. The suspension makes the cmpService and
        // mediated-network reads below happen only after AppLovin finishes initializing, and all
        // settings are applied before initialize is called.
        suspendCoroutine<AppLovinSdkConfiguration> { continuation ->
            Timber.d("initializeAppLovinSdk: activity=${this::class.simpleName}")
            val sdkKey = getString(R.string.applovin_sdk_key)
            val initConfiguration = AppLovinSdkInitializationConfiguration.builder(sdkKey, this)
                .setMediationProvider("max")
                .setTestDeviceAdvertisingIds(testDeviceIds)
                .build()
            val settings = AppLovinSdk.getInstance(this).settings
            settings.setMuted(true)
            // Uses the stored user_id preference, or null when none is saved.
            settings.setUserIdentifier(appPreferences(this).getString("user_id", null))
            settings.setVerboseLogging(isDebuggable(this))
            settings.termsAndPrivacyPolicyFlowSettings.setEnabled(false)
            settings.termsAndPrivacyPolicyFlowSettings.setPrivacyPolicyUri(
                Uri.parse(getString(R.string.privacy_policy_url))
            )
            settings.termsAndPrivacyPolicyFlowSettings.setTermsOfServiceUri(
                Uri.parse(getString(R.string.terms_of_service_url))
            )
            AppLovinSdk.getInstance(this).setMediationProvider("max")
            AppLovinSdk.getInstance(this).initialize(initConfiguration) { continuation.resume(it) }
        }
        val hasSupportedCmp = AppLovinSdk.getInstance(this).cmpService.hasSupportedCmp()
        Timber.d("initializeAppLovinSdk: applovin init complete, hasSupportedCmp = $hasSupportedCmp")
        AppLovinSdk.getInstance(this).availableMediatedNetworks.forEach {
            Timber.d("initializeAppLovinSdk: applovin adapter status, ${it.name}: ${it.initializationStatus}")
        }
    }

    Timber.d("unregisterActivityLifecycleCallbacks: ")
    // Unregisters the activity callbacks so that later resumes stop requesting consent. Clearing
    // helper lets UserConsentInitProvider register again if it is attached anew.
    UserConsentManager.helper?.let { application.unregisterActivityLifecycleCallbacks(it) }
    UserConsentManager.helper = null
    // Listeners are held weakly, so any that have been collected are skipped; clearing the list
    // makes each pending listener run once.
    for (reference in UserConsentManager.sdkInitializedListeners) {
        reference.get()?.invoke()
    }
    UserConsentManager.sdkInitializedListeners.clear()
}
