/*
 * Adapts the analytics2 tracker interface to the shared Analytics.facade, and every call goes out
 * through logEventOnce. Taps are sent as a "tap" event with params built from the target. Screens
 * and errors are both sent as "screen_shown" events with screen params. Other events pass through
 * under their own name.
 */
package com.ralvolia.core.analytics

import analytics2.AnalyticsState

class AnalyticsTracker : analytics2.AnalyticsTracker {
    override fun logEvent(targetName: String, params: Map<String, Any?>?) {
        val facade = com.ralvolia.core.analytics.Analytics.facade
        facade.logEventOnce(
            "tap",
            AnalyticsState.withTarget(targetName, params)
        )
    }

    override fun logScreen(screenName: String, params: Map<String, Any?>?) {
        val facade = com.ralvolia.core.analytics.Analytics.facade
        val screenParams = AnalyticsState.buildScreenParams(screenName, params)
        facade.logEventOnce(
            "screen_shown",
            screenParams
        )
        // Keeps the last shown screen and its params, storing an empty map when buildScreenParams
        // returns null.
        AnalyticsState.overlayScreenName = screenName
        AnalyticsState.overlayParams = screenParams ?: emptyMap()
    }

    override fun logError(screenName: String, params: Map<String, Any?>?) {
        val facade = com.ralvolia.core.analytics.Analytics.facade
        val screenParams = AnalyticsState.buildScreenParams(screenName, params)
        facade.logEventOnce("screen_shown", screenParams)
        AnalyticsState.setCurrentScreen(screenName, screenParams)
    }

    override fun trackEvent(eventName: String, params: Map<String, Any?>?) {
        // Null params are sent as an empty map.
        com.ralvolia.core.analytics.Analytics.facade.logEventOnce(
            eventName,
            params ?: emptyMap()
        )
    }
}
