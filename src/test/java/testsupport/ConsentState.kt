package testsupport

import android.app.Activity
import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.ralvolia.core.ads.consent.UserConsentManager
import org.robolectric.Robolectric

/** The consent's process-wide state as a new process has it: not started, the SDKs not up, no callbacks waiting. */
fun forgetUserConsent() {
    UserConsentManager.initialized.set(false)
    UserConsentManager.sdkInitialized.set(false)
    UserConsentManager.helper = null
    UserConsentManager.sdkInitializedListeners.clear()
}

/**
 * Waits until the consent's start, which the first resumed screen began, has stopped watching
 * resumes and AppLovin, the last SDK it starts, reports itself initialised, as it has by the time a
 * user opens a screen from home. AppLovin keeps that state for the sandbox; a start still running
 * when a test ends would leave the next one's start waiting on it.
 */
fun awaitTheAdsStart(context: Context) {
    idleMainUntil(60_000) { UserConsentManager.helper == null && AppLovinSdk.getInstance(context).isInitialized }
}

/** A first screen resumed, as the home screen is before the user opens any other, and the ads' start that it begins awaited. */
fun resumeAFirstScreenAndStartTheAds() {
    val first = Robolectric.buildActivity(Activity::class.java).setup()
    awaitTheAdsStart(first.get())
    first.pause().stop().destroy()
}
