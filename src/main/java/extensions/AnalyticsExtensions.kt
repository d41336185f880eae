package extensions

import android.content.Context
import com.ralvolia.core.analytics.Analytics

/** Logs the analytics event [eventName] with no parameters. */
@Suppress("UnusedReceiverParameter")
fun Context.logAnalytics(eventName: String) {
    Analytics.logEvent(eventName)
}
