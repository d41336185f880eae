package app.analytics2

import dispatcher.AppDispatcher
import dispatchers.AppDispatchers
import provider.DispatcherProvider
import tracking.AnalyticsService

class AnalyticsTracker : DispatcherProvider {

    fun trackBack(screenName: String) {
        // Logs a fixed "back" event with no parameters.
        tracker.value.logEvent("back", null)
    }

    override fun getDispatcher(): AppDispatcher = AppDispatchers.get()

    companion object {
        @JvmField
        val instance = AnalyticsTracker()

        @JvmStatic
        fun trackEvent2(eventName: String, params: Map<String, String>?) {
            tracker.value.trackEvent(eventName, params)
        }

        @JvmField
        val tracker: Lazy<AnalyticsService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            instance.getDispatcher().get<AnalyticsService>()
        }
    }
}
