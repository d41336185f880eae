// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdError), which no registry serves here: only the
// members this app calls. Nothing is requested from any server; loads end in "no fill".
package com.google.android.gms.ads

open class AdError @JvmOverloads constructor(
    val code: Int,
    val message: String,
    val domain: String,
    val cause: AdError? = null,
) {
    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"
}
