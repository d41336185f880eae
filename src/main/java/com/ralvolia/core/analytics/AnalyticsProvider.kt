package com.ralvolia.core.analytics

/** Where ad listeners reach the shared analytics facade. */
internal object AnalyticsProvider {
    val analytics: AnalyticsFacade
        get() = Analytics.facade
}
