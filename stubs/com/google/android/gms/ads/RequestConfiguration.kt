// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.RequestConfiguration), which no registry serves here: only the
// members this app calls. Nothing is requested from any server; loads end in "no fill".
package com.google.android.gms.ads

class RequestConfiguration private constructor(val testDeviceIds: List<String?>) {
    class Builder {
        private var testDeviceIds: List<String?> = emptyList()

        fun setTestDeviceIds(ids: List<String?>?): Builder {
            testDeviceIds = ids.orEmpty()
            return this
        }

        fun build(): RequestConfiguration = RequestConfiguration(testDeviceIds)
    }
}
