// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.OnAdInspectorClosedListener), which no registry
// serves here: only the members this app calls.
package com.google.android.gms.ads

fun interface OnAdInspectorClosedListener {
    fun onAdInspectorClosed(error: AdInspectorError?)
}
