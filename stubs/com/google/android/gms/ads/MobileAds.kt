// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.MobileAds), which no registry serves here: only the
// members this app calls. Nothing is requested from any server; loads end in "no fill".
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    private var requestConfiguration: RequestConfiguration = RequestConfiguration.Builder().build()

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }

    /** There is no ad inspector here: the listener hears at once that it closed with an error. */
    @JvmStatic
    fun openAdInspector(context: Context, listener: OnAdInspectorClosedListener) {
        listener.onAdInspectorClosed(AdInspectorError(0, "The ad inspector is not available", "com.google.android.gms.ads"))
    }

    /** Reports completion at once, with no adapters. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete(
            object : InitializationStatus {
                override val adapterStatusMap: Map<String, AdapterStatus> = emptyMap()
            },
        )
    }
}
