// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.initialization), which no registry serves here: only the
// members this app calls. Nothing is requested from any server; loads end in "no fill".
package com.google.android.gms.ads.initialization

interface AdapterStatus {
    val initializationState: State

    enum class State { NOT_READY, READY }
}

interface InitializationStatus {
    val adapterStatusMap: Map<String, AdapterStatus>
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
