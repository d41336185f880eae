package extensions

import android.content.Context
import com.ralvolia.core.analytics.Analytics
import tracking.getAnalytics

/** Logs the analytics event [eventName] with no parameters. */
@Suppress("UnusedReceiverParameter")
fun Context.logAnalytics(eventName: String) {
    Analytics.logEvent(eventName)
}

/** The shared Analytics, as a screen logs its events. */
internal val Context.analytics: Analytics
    get() = getAnalytics(this)
