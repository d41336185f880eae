// Stand-in for the Nimbus ads SDK, which no registry serves here (its classes under the names this app uses): only the
// members the app calls. Nothing is requested from any server; every request and render ends in "no fill".
package com.valtator.render

/** A controller that reports its own events; b hands one to every listener. */
abstract class j_2 : c_2() {
    fun b(event: AdEvent) {
        listeners.forEach { it.onAdEvent(event) }
    }
}
