/*
 * Wraps an AppLovin MAX ad load failure as a RuntimeException whose stack trace lists the error's
 * details. When the error, its waterfall and the waterfall's network responses are all present,
 * the trace is three summary rows followed by one row per network response. Otherwise it falls
 * back to the real frames. An empty response list still yields the three summary rows.
 */
package com.ralvolia.core.ads.exception

import com.applovin.mediation.MaxError

class MaxAdException(
    adUnitId: String,
    screenName: String,
    private val maxError: MaxError?
) : RuntimeException("ad load failed, adUnitId=$adUnitId, screenName=$screenName") {

    /**
     * Reports the error and its waterfall's network responses in place of the stack frames.
     */
    override fun getStackTrace(): Array<StackTraceElement> = maxError
            ?.waterfall
            ?.networkResponses
            ?.let {
                // Fixed rows cover the top-level error, the waterfall's metadata and the mediated
                // network error. The array plus the mapped list forms one array, so a waterfall
                // with 2 responses gives 5 elements.
                arrayOf<StackTraceElement>(
                    StackTraceElement(
                        "message=" + maxError.message,
                        "code=" + maxError.code,
                        "requestLatencyMillis=" + maxError.requestLatencyMillis,
                        0
                    ),
                    StackTraceElement(
                        "waterfallName=" + maxError.waterfall?.name,
                        "waterfallLatencyMillis=" + maxError.waterfall?.latencyMillis,
                        "waterfallTestName=" + maxError.waterfall?.testName,
                        0
                    ),
                    StackTraceElement(
                        "adLoadFailureInfo=" + maxError.adLoadFailureInfo,
                        "mediatedNetworkErrorMessage=" + maxError.mediatedNetworkErrorMessage,
                        "mediatedNetworkErrorCode=" + maxError.mediatedNetworkErrorCode,
                        0
                    )
                ) + it.map {
                    // Here `it` is one network response, shadowing the outer list; a null
                    // mediatedNetwork prints its name as "null".
                    StackTraceElement(
                        "mediatedNetworkName=" + it.mediatedNetwork?.name,
                        "mediatedNetworkErrorMessage=" + it.error.mediatedNetworkErrorMessage,
                        "mediatedNetworkErrorCode=" + it.error.mediatedNetworkErrorCode,
                        0
                    )
                }
            }
            ?: super.getStackTrace()
}
