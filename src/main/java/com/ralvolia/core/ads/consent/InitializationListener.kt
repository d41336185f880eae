/*
 * Resumes the given coroutine with the AdMob initialization status, which lets a suspend function
 * await SDK startup; a Continuation may be resumed only once.
 */
package com.ralvolia.core.ads.consent

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class InitializationListener(
    private val continuation: Continuation<InitializationStatus>
) : OnInitializationCompleteListener {

    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        continuation.resume(initializationStatus)
    }
}
