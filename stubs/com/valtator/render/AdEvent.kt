// Stand-in for the Nimbus ads SDK, which no registry serves here (its classes under the names this app uses): only the
// members the app calls. Nothing is requested from any server; every request and render ends in "no fill".
package com.valtator.render

/** The events an ad controller reports. */
enum class AdEvent { IMPRESSION, CLICKED, PAUSED }
