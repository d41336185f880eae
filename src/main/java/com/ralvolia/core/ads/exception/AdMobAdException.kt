/*
 * Wraps an AdMob ad load failure as a RuntimeException whose message names the ad unit and screen.
 * Its stack trace is replaced with rows built from the LoadAdError, so an exception log shows the
 * error's details instead of code frames. With a null error the normal trace is kept.
 */
package com.ralvolia.core.ads.exception

import com.google.android.gms.ads.LoadAdError

/**
 * The error is only read by getStackTrace; the message uses just the unit id and screen name.
 */
class AdMobAdException(
    adUnitId: String,
    screenName: String,
    private val loadError: LoadAdError?
) : RuntimeException("ad load failed, adUnitId=$adUnitId, screenName=$screenName") {

    // Reports the load error's details in place of the stack frames.
    override fun getStackTrace(): Array<StackTraceElement> =
            loadError?.let {
                arrayOf(
                    StackTraceElement("message=" + it.message, "code=" + it.code, "domain=" + it.domain, 0),
                    StackTraceElement("cause=" + it.cause, "responseInfo=" + it.responseInfo, "toString=" + it, 0),
                    StackTraceElement(
                        "responseInfo.mediationAdapterClassName=" + it.responseInfo?.mediationAdapterClassName,
                        "responseInfo.adapterResponses=" + it.responseInfo?.adapterResponses,
                        "responseInfo.responseId=" + it.responseInfo?.responseId,
                        0
                    ),
                    StackTraceElement(
                        "responseInfo.extras=" + it.responseInfo?.responseExtras,
                        "responseInfo.loadedAdapterResponseInfo=" + it.responseInfo?.loadedAdapterResponseInfo,
                        "responseInfo.adSourceName=" + it.responseInfo?.loadedAdapterResponseInfo?.adSourceName,
                        0
                    )
                )
            } ?: super.getStackTrace()
}
