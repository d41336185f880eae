/*
 * Turns AppLovin's callback-based SDK initialization into a suspending call. The listener keeps
 * the suspended coroutine's continuation and, once the SDK finishes starting, resumes it with the
 * configuration the SDK reports.
 */
package com.ralvolia.core.ads.consent;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import kotlin.coroutines.SafeContinuation;

public final class SdkInitContinuation implements AppLovinSdk.SdkInitializationListener {

    public final SafeContinuation<? super AppLovinSdkConfiguration> continuation;

    public SdkInitContinuation(SafeContinuation<? super AppLovinSdkConfiguration> continuation) {
        this.continuation = continuation;
    }

    /**
     * Resumes the waiting coroutine with the AppLovin SDK configuration.
     */
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // A SafeContinuation throws if resumed twice, so this callback must fire only once.
        continuation.resumeWith(configuration);
    }
}
