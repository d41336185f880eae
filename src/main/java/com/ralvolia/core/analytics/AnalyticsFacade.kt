/*
 * AnalyticsFacade owns the lazily built process-wide Analytics and the provider list, which holds
 * one FirebaseAnalyticsService. Both lazies are synchronized, so the first caller from any thread
 * builds them exactly once. Instance methods collect parameters into a fresh map and pass them to
 * Analytics.logEvent on that instance. Companion helpers send exceptions straight to the providers
 * and log screen views.
 */
package com.ralvolia.core.analytics

import analytics2.AnalyticsState
import com.ralvolia.core.analytics.service.firebase.FirebaseAnalyticsService
import org.koin.core.component.KoinComponent

internal class AnalyticsFacade : KoinComponent {
    companion object {
        internal val instance: Lazy<Analytics> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                // Built on the first access of value, using the context that
                // ContextHolder.getContext returns at that moment.
                Analytics(com.ralvolia.app.di.ContextHolder.getContext())
            }

        private val providers: Lazy<List<AnalyticsService>> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                listOf(
                    FirebaseAnalyticsService(),
                )
            }

        fun logEvent(event: String) = facade().logEventOnce(event, emptyMap())

        fun logException(t: Throwable) {
            getProviders().forEach { it.logException(t, emptyMap()) }
        }

        fun logScreenView(screenName: String) {
            val params =
                AnalyticsState.buildScreenParams(
                    screenName,
                    null,
                )
            // The screen_shown event is logged before AnalyticsState records the current screen,
            // and both steps use the same params map.
            facade().logEventOnce(
                Analytics.SCREEN_SHOWN_EVENT_NAME,
                params,
            )
            AnalyticsState.setCurrentScreen(screenName, params)
        }

        /**
         * Creates a new facade on every call; the facade keeps no fields, so each one reaches the
         * same Analytics instance.
         */
        private fun facade() = AnalyticsFacade()

        fun getProviders(): List<AnalyticsService> = providers.value
    }

    private fun getInstance() = instance.value

    /** Builder-style event */
    fun logEventWith(
        eventName: String,
        block: LinkedHashMap<String, Any>.() -> Unit,
    ) {
        val map = LinkedHashMap<String, Any>()

        map.block()
        logEventOnce(eventName, map)
    }

    /** An event whose parameters the block writes into a fresh map */
    fun logEvent(
        eventName: String,
        block: (MutableMap<String, Any?>) -> Unit,
    ) {
        val map = LinkedHashMap<String, Any?>()

        block(map)
        logEventOnce(eventName, map)
    }

    fun logException(t: Throwable) = Companion.logException(t)

    /** Builder-style tap */
    fun logTap(
        target: String,
        block: LinkedHashMap<String, Any>.() -> Unit,
    ) {
        val map = LinkedHashMap<String, Any>()

        map.block()
        logEventOnce("tap", AnalyticsState.withTarget(target, map))
    }

    /** Set a single user property  */
    fun setUserProperty(
        key: String,
        value: String,
    ) {
        // Goes directly to each provider's setCustomKey, skipping the stored-value comparison and
        // preference writes of Analytics.setUserProperty.
        getProviders().forEach { it.setCustomKey(key, value) }
    }

    fun logEventOnce(
        eventName: String,
        params: Map<String, Any?>,
    ) {
        // Forwards to Analytics.logEvent, so length limits and truncation apply but eventPrefs is
        // not checked.
        getInstance().logEvent(eventName, params)
    }
}
