// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.VersionInfo), which no registry serves here: a
// major.minor.micro version, as a mediation adapter reports it.
package com.google.android.gms.ads

class VersionInfo(val majorVersion: Int, val minorVersion: Int, val microVersion: Int) {
    override fun toString(): String = "$majorVersion.$minorVersion.$microVersion"
}
