package tracking

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import bundles.BundleMapper
import com.ralvolia.core.analytics.Analytics

/** Logs an event whose parameters a block writes into a Bundle, through the shared Analytics. */
internal class EventTracker(private val analytics: Analytics) {
    fun trackEvent(eventName: String, block: Bundle.() -> Unit) =
        analytics.logEvent(eventName, BundleMapper.toMap(Bundle().apply(block)))
}

/** The shared Analytics, as an activity logs its events. */
internal val Context.analytics: EventTracker
    get() = EventTracker(getAnalytics(this))

/** The shared Analytics, as a fragment logs its events. */
internal val Fragment.fragmentAnalytics: EventTracker
    get() = requireContext().analytics
