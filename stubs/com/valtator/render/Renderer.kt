// Stand-in for the Nimbus ads SDK, which no registry serves here (its classes under the names this app uses): only the
// members the app calls. Nothing is requested from any server; every request and render ends in "no fill".
package com.valtator.render

import android.view.ViewGroup
import com.valtator.NimbusError
import com.valtator.request.f_2

interface Renderer {
    companion object {
        /** Renders the response into the container; the stand-in renders nothing and answers with "no fill". */
        @JvmStatic
        fun <T> loadAd(response: f_2, container: ViewGroup, listener: T) where T : u_2, T : com.valtator.d_2 {
            listener.onError(NimbusError("no fill"))
        }
    }
}
