package testsupport

import com.ralvolia.core.ads.consent.UserConsentManager

/** The consent's process-wide state as a new process has it: not started, the SDKs not up, no callbacks waiting. */
fun forgetUserConsent() {
    UserConsentManager.initialized.set(false)
    UserConsentManager.sdkInitialized.set(false)
    UserConsentManager.helper = null
    UserConsentManager.sdkInitializedListeners.clear()
}
