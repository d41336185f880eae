// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdRequest), which no registry serves here: only the
// members this app calls. Nothing is requested from any server; loads end in "no fill".
package com.google.android.gms.ads

import android.os.Bundle

class AdRequest private constructor(val networkExtras: Map<Class<*>, Bundle>) {
    class Builder {
        private val extras = LinkedHashMap<Class<*>, Bundle>()

        fun addNetworkExtrasBundle(adapterClass: Class<*>, networkExtras: Bundle): Builder {
            extras[adapterClass] = networkExtras
            return this
        }

        fun build(): AdRequest = AdRequest(extras)
    }
}
