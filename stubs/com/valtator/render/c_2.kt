// Stand-in for the Nimbus ads SDK, which no registry serves here (its classes under the names this app uses): only the
// members the app calls. Nothing is requested from any server; every request and render ends in "no fill".
package com.valtator.render

import android.view.View

/** A rendered ad (AdController): its view, its listeners, and a() to destroy it. */
abstract class c_2 {
    @JvmField
    val listeners: MutableList<a_2> = mutableListOf()

    abstract fun e(): View?

    abstract fun a()
}
