/*
 * Adapts a platform protected-signals manager to the Jetpack ProtectedSignalsManager type.
 * updateSignals hands the wrapper and request to a static companion helper, which suspends the
 * caller in a cancellable coroutine, reads the wrapped platform manager and calls
 * PlatformSignalsCalls.prepareUpdate.
 */
package app.trace

import android.annotation.SuppressLint
import androidx.privacysandbox.ads.adservices.signals.ProtectedSignalsManager
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Exposes a platform ProtectedSignalsManager through the Jetpack ProtectedSignalsManager API.
 */
@SuppressLint("NewApi")
class ProtectedSignalsWrapper(val platformManager: android.adservices.signals.ProtectedSignalsManager) : ProtectedSignalsManager() {
    override suspend fun updateSignals(request: SignalUpdateRequest) {
        return updateSignalsInternal(this, request)
    }

    companion object {
        @JvmStatic
        suspend fun updateSignalsInternal(wrapper: ProtectedSignalsWrapper, request: SignalUpdateRequest) {
            suspendCancellableCoroutine<Unit> {
                val platformManager = wrapper.platformManager
                PlatformSignalsCalls.prepareUpdate()
                throw NullPointerException()
            }
        }
    }
}
