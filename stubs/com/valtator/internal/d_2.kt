// Stand-in for the Nimbus ads SDK, which no registry serves here (its classes under the names this app uses): only the
// members the app calls. Nothing is requested from any server; every request and render ends in "no fill".
package com.valtator.internal

/** The keys the SDK was initialised with; both empty until Nimbus.initialize. */
object d_2 {
    @JvmField
    var c: String = ""

    @JvmField
    var d: String = ""
}
