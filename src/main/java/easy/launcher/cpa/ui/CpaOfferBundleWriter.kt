/*
 * Writes a CPA offer into a Bundle under the "cpa_offer" key, for use as the extras writer when
 * launching the offer screen.
 */
package easy.launcher.cpa.ui

import android.os.Bundle
import easy.launcher.cpa.data.api.model.CpaOffer

class CpaOfferBundleWriter(private val offer: CpaOffer, private val mode: Int) : (Bundle) -> Unit {
    override fun invoke(target: Bundle) {
        // Every mode, including the default 0, writes the same parcelable entry.
        when (mode) {
            MODE_DEFAULT ->
                target.putParcelable("cpa_offer", offer)
            else ->
                target.putParcelable("cpa_offer", offer)
        }
    }

    private companion object {
        const val MODE_DEFAULT = 0
    }
}
