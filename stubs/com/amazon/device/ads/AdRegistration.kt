// Stand-in for Amazon Publisher Services (com.amazon.device.ads.AdRegistration and MRAIDPolicy), which no registry
// serves here: the SDK set-up calls that this app makes. They keep nothing and start nothing; no request is made.
package com.amazon.device.ads

import android.content.Context

object AdRegistration {
    @JvmStatic
    fun getInstance(appKey: String, context: Context): AdRegistration = this

    @JvmStatic
    fun enableTesting(enabled: Boolean) {}

    @JvmStatic
    fun enableLogging(enabled: Boolean) {}

    @JvmStatic
    fun useGeoLocation(enabled: Boolean) {}

    @JvmStatic
    fun setMRAIDSupportedVersions(versions: Array<String>) {}

    @JvmStatic
    fun setMRAIDPolicy(policy: MRAIDPolicy) {}
}

enum class MRAIDPolicy { AUTO_DETECT, MOPUB, DFP, CUSTOM, NONE }
