package app.analytics3

import events.EventLogger
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

// Event logger that forwards every event to a lazily resolved logger.
object AnalyticsEventSink : KoinComponent, EventLogger {
    /**
     * Resolved on the first logEvent, once across threads; if the factory throws, the next call
     * retries it.
     */
    private val sink by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<EventLogger>() }

    override fun logEvent(eventName: String, params: Map<*, *>?) {
        sink.logEvent(eventName, params)
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
