package app.analytics3

import dispatch.AppDispatcher
import dispatchers.AppDispatchers
import events.EventLogger
import provider.DispatcherProvider

// Event logger that forwards every event to a lazily resolved logger.
object AnalyticsEventSink : DispatcherProvider, EventLogger {
    /**
     * Resolved on the first logEvent, once across threads; if the factory throws, the next call
     * retries it.
     */
    private val sink by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Analytics2.factory() }

    override fun logEvent(eventName: String, params: Map<String, Any?>?) {
        sink.logEvent(eventName, params)
    }

    override fun getDispatcher(): AppDispatcher = AppDispatchers.get()
}
