// Stand-in for the Nimbus ads SDK, which no registry serves here (its classes under the names this app uses): only the
// members the app calls. Nothing is requested from any server; every request and render ends in "no fill".
package com.valtator.openrtb.request

/** An ad size of an OpenRTB request. */
class Format(@JvmField val w: Int, @JvmField val h: Int) {
    companion object {
        @JvmField
        val BANNER_320_50 = Format(320, 50)
    }
}
