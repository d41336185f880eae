// Stand-in for the Google Mobile Ads SDK's mediation API, which no registry serves here: only the members the app's
// mediation adapter implements or calls. The stand-in SDK loads no adapter and serves no ad.
package com.google.android.gms.ads.mediation

import android.content.Context
import android.os.Bundle

/** What a banner load is for: the context and the server parameters of the ad unit's mapping. */
class MediationBannerAdConfiguration(val context: Context, val serverParameters: Bundle)
