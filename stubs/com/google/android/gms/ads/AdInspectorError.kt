// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdInspectorError), which no registry serves here:
// only the members this app calls. The ad inspector never opens, so it always ends in this error.
package com.google.android.gms.ads

class AdInspectorError(code: Int, message: String, domain: String) : AdError(code, message, domain)
