/*
 * An AnalyticsService that sends nothing anywhere and writes each call to Logcat under the tag
 * "DebugAnalyticsService". Exceptions go out at error level with the throwable attached; all other
 * calls go out at debug level.
 */
package debug.analytics

import android.util.Log
import com.ralvolia.core.analytics.AnalyticsService

internal class DebugAnalyticsService : AnalyticsService() {
  override val name = "debug"
  override fun dropBreadcrumb(message: String) {
    Log.d("DebugAnalyticsService", "dropBreadcrumb: message = [${message}]")
  }

  override fun logEvent(eventName: String, params: Map<String, Any?>) {
    // Turning the entries into an array lets contentToString print them as [key=value, ...].
    Log.d("DebugAnalyticsService", "logEvent: event = ${eventName}, params = ${params.entries.toTypedArray().contentToString()}")
  }

  override fun setUserId(id: String) {
    Log.d("DebugAnalyticsService", "setUserId: id = [${id}]")
  }

  /**
   * The map is logged in its insertion order.
   */
  override fun setUserProperties(map: LinkedHashMap<String, String?>) {
    Log.d("DebugAnalyticsService", "setUserProperties: map = ${map.entries.toTypedArray().contentToString()}")
  }

  override fun setCustomKey(key: String, value: String) {
    Log.d("DebugAnalyticsService", "setCustomKey: key = [${key}], value = [${value}]")
  }

  override fun logException(throwable: Throwable, keysAndValues: Map<String, Any?>) {
    // Passing the throwable as the third argument makes Log print its stack trace after the
    // message.
    Log.e("DebugAnalyticsService", "logException: keysAndValues = ${keysAndValues.entries.toTypedArray().contentToString()}", throwable)
  }
}
