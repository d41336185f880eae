// Stand-in for the Nimbus ads SDK, which no registry serves here (its classes under the names this app uses): only the
// members the app calls. Nothing is requested from any server; every request and render ends in "no fill".
package com.valtator.request

import android.content.Context
import com.valtator.NimbusAdManager
import com.valtator.NimbusError

object k_2 {
    /** Makes a request with the manager; the stand-in answers with "no fill". */
    @JvmStatic
    fun <T> b(manager: NimbusAdManager, context: Context, request: NimbusRequest, listener: T)
        where T : d_2, T : com.valtator.d_2 {
        listener.onError(NimbusError("no fill"))
    }
}
