// Stand-in for the Google Mobile Ads SDK's mediation API, which no registry serves here: only the members the app's
// mediation adapter implements or calls. The stand-in SDK loads no adapter and serves no ad.
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.AdError

interface MediationAdLoadCallback<A, C> {
    /** The ad loaded; the answer is the callback that the adapter reports the ad's events to. */
    fun onSuccess(ad: A): C

    fun onFailure(error: AdError)
}
