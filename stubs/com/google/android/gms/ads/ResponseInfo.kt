// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.ResponseInfo and AdapterResponseInfo), which no registry serves here: only the
// members this app calls. Nothing is requested from any server; loads end in "no fill".
package com.google.android.gms.ads

import android.os.Bundle

class ResponseInfo(
    val responseId: String?,
    val mediationAdapterClassName: String?,
    val adapterResponses: List<AdapterResponseInfo>,
    val loadedAdapterResponseInfo: AdapterResponseInfo?,
    val responseExtras: Bundle,
)

class AdapterResponseInfo(
    val adSourceId: String,
    val adSourceName: String,
    val adapterClassName: String,
    val credentials: Bundle = Bundle(),
    val adSourceInstanceName: String = "",
)
