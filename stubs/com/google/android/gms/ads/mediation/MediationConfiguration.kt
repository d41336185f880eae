// Stand-in for the Google Mobile Ads SDK's mediation API, which no registry serves here: only the members the app's
// mediation adapter implements or calls. The stand-in SDK loads no adapter and serves no ad.
package com.google.android.gms.ads.mediation

import android.os.Bundle

/** One configuration of an adapter, with its server parameters. */
class MediationConfiguration(val serverParameters: Bundle)
