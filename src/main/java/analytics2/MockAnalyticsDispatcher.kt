/*
 * Implements AnalyticsTracker by printing each call while keeping AnalyticsState in step.
 * logScreen records its screen as an overlay, and logError makes its screen the new current one,
 * which clears any overlay.
 */
package analytics2

object MockAnalyticsDispatcher:AnalyticsTracker {
    override fun trackEvent(
        eventName: String,
        params: Map<String, Any?>?,
    ) {
        println("MockAnalyticsDispatcher: trackEvent: $eventName, $params")
    }

    override fun logEvent(
        targetName: String,
        params: Map<String, Any?>?,
    ) {
        println("MockAnalyticsDispatcher: trackClickEvent: $targetName, ${AnalyticsState.withTarget(targetName, params)}")
    }

    override fun logScreen(
        screenName: String,
        params: Map<String, Any?>?,
    ) {
        // Params are built before the state changes, so start_from still names the screen that was
        // showing before this one.
        val v = AnalyticsState.buildScreenParams(screenName,params)
        println("MockAnalyticsDispatcher: trackOverlayScreenViewedEvent: $screenName, $v")
        AnalyticsState.overlayScreenName = screenName
        AnalyticsState.overlayParams = v
    }

    override fun logError(
        screenName: String,
        params: Map<String, Any?>?,
    ) {
        val v = AnalyticsState.buildScreenParams(screenName,params)
        println("MockAnalyticsDispatcher: trackScreenViewedEvent: $screenName, $v")
        // Replaces the current screen and discards any overlay set by logScreen.
        AnalyticsState.setCurrentScreen(screenName,v)
    }
}
