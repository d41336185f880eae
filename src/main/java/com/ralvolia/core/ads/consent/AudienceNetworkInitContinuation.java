/*
 * Turns Audience Network's callback-style initialization into a suspending call. The listener
 * holds the waiting coroutine's continuation and, when the SDK reports completion, resumes it with
 * the init result.
 */
package com.ralvolia.core.ads.consent;

import com.facebook.ads.AudienceNetworkAds;

import kotlin.coroutines.SafeContinuation;

public final class AudienceNetworkInitContinuation implements AudienceNetworkAds.InitListener {

    public final SafeContinuation<? super AudienceNetworkAds.InitResult> continuation;

    public AudienceNetworkInitContinuation(SafeContinuation<? super AudienceNetworkAds.InitResult> continuation) {
        this.continuation = continuation;
    }

    /**
     * Resumes the waiting coroutine with the Audience Network init result.
     */
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        // The raw result is passed as the successful Result value; a SafeContinuation throws if
        // resumed twice.
        continuation.resumeWith(result);
    }
}
