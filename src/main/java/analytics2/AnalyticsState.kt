/*
 * Keeps process-wide state for the current screen and an optional overlay shown on top of it, each
 * with its recorded parameters, and builds event parameter maps from that state.
 */
package analytics2

object AnalyticsState {
    var currentScreen: String? = null
    var overlayScreenName: String? = null

    var screenParams: Map<String, Any?> = emptyMap()
    var overlayParams: Map<String, Any?> = emptyMap()

    /**
     * The overlay's params apply whenever an overlay name is set. Nulls are dropped, and later
     * maps win, so the given params override stored ones and "target" overrides both.
     */
    fun withTarget(targetName: String, params: Map<String, Any?>?): Map<String, Any?> {
        val current = if (overlayScreenName.isNullOrBlank()) screenParams else overlayParams
        return current.filterValues { it != null } + params.orEmpty().filterValues { it != null } + mapOf("target" to targetName)
    }

    fun buildScreenParams(screenName: String, params: Map<String, Any?>?): Map<String, Any?> {
        // null values are dropped from both the given and the screen params
        val from: Map<String, Any?> =
            params.orEmpty().filterValues { it != null } +
                mapOf("screen_name" to screenName, "start_from" to (overlayScreenName?:currentScreen)).filterValues { it != null }

        return from
    }
    fun setCurrentScreen(screenName: String,params: Map<String, Any?>?){

        overlayScreenName = null
        overlayParams =  emptyMap()
        currentScreen = screenName
        // start_from is stripped so it never leaks into later withTarget maps.
        screenParams = params.orEmpty().filter { it.key != "start_from" }
    }

}
