// Stand-in for the Nimbus ads SDK, which no registry serves here (its classes under the names this app uses): only the
// members the app calls. Nothing is requested from any server; every request and render ends in "no fill".
package com.valtator.request

import com.valtator.openrtb.request.Format

/** An ad request for one placement. */
class NimbusRequest(@JvmField val position: String, @JvmField val format: Format, @JvmField val adPosition: Int) {
    companion object {
        @JvmStatic
        fun forBannerAd(position: String, format: Format, adPosition: Int): NimbusRequest =
            NimbusRequest(position, format, adPosition)
    }
}
