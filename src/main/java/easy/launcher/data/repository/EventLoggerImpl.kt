package easy.launcher.data.repository

import android.app.Application
import analytics2.AnalyticsTracker
import com.ralvolia.core.analytics.Analytics
import events.EventLogger

/**
 * The event logger that AnalyticsEventSink hands every event to: each event goes, as it is, to every
 * analytics provider (Analytics.logEvent, not the once-only log that [tracker] uses for taps and
 * screens).
 */
class EventLoggerImpl internal constructor(
    val application: Application,
    private val analytics: Analytics,
    private val tracker: AnalyticsTracker,
) : EventLogger {

    override fun logEvent(event: String, params: Map<*, *>?) {
        analytics.logEvent(event, params.orEmpty().entries.associate { (key, value) -> key.toString() to value })
    }
}
