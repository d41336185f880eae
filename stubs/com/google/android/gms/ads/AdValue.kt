// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdValue), which no registry serves here: only the
// members this app calls. Nothing is requested from any server; loads end in "no fill".
package com.google.android.gms.ads

class AdValue(
    val precisionType: Int,
    val currencyCode: String,
    val valueMicros: Long,
)
