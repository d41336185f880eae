/*
 * NoOpAnalyticsService accepts every provider call and does nothing. It keeps the base defaults:
 * disabled, no app instance id, and a random advertising id.
 */
package com.ralvolia.core.analytics

internal class NoOpAnalyticsService(name: String) : AnalyticsService() {
    override fun logEvent(eventName: String, params: Map<String, Any?>) = Unit

    override fun logException(
        t: Throwable,
        keysAndValues: Map<String, Any?>,
    ) = Unit

    /**
     * The given name with a " (no-op)" suffix, so "x" becomes "x (no-op)".
     */
    override val name: String = "$name (no-op)"

    override fun setUserProperties(map: LinkedHashMap<String, String?>) = Unit

    override fun setCustomKey(key: String, value: String) = Unit

    override fun dropBreadcrumb(message: String) = Unit

    override fun setUserId(id: String) = Unit
}
