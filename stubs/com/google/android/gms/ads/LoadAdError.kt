// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.LoadAdError), which no registry serves here: only the
// members this app calls. Nothing is requested from any server; loads end in "no fill".
package com.google.android.gms.ads

class LoadAdError(
    code: Int,
    message: String,
    domain: String,
    cause: AdError?,
    val responseInfo: ResponseInfo?,
) : AdError(code, message, domain, cause)
