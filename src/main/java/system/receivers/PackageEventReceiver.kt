/*
 * A receiver whose mode chooses what it listens for. Mode 1 builds a filter for the user-present
 * broadcast, and any other mode builds one for package added, changed, removed and replaced
 * broadcasts. In mode 0 a package event is logged to Analytics as an install, update or remove
 * event before the action runs. Every other mode forwards each non-null intent straight to action.
 */
package system.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.ralvolia.core.analytics.Analytics

class PackageEventReceiver(val mode: Int, val action: (Context, Intent) -> Unit) :
  BroadcastReceiver() {
  var registered = false
  /**
   * The filter is built once, when the receiver is constructed, and priority 1000 is set in both
   * branches.
   */
  val filter =
    IntentFilter().apply {
      if (mode == 1) {
        addAction(Intent.ACTION_USER_PRESENT)
        priority = 1000
      } else {
        addAction(Intent.ACTION_PACKAGE_ADDED)
        addAction(Intent.ACTION_PACKAGE_CHANGED)
        addAction(Intent.ACTION_PACKAGE_REMOVED)
        addAction(Intent.ACTION_PACKAGE_REPLACED)
        // Package broadcasts carry a package: URI, so without this scheme the filter would not
        // match them.
        addDataScheme("package")
        priority = 1000
      }
    }

  override fun onReceive(context: Context?, intent: Intent?) {
    when (mode) {
      0 -> {
        if (context == null || intent == null) return
        // An intent with no data gets neither logging nor the action.
        if (intent.data != null) {
          // For a URI such as package:com.example.app this yields com.example.app.
          val packageName = intent.data?.encodedSchemeSpecificPart
          if (packageName != null) {
            // Only added, replaced and removed are logged; ACTION_PACKAGE_CHANGED and any other
            // action log nothing.
            when (intent.action) {
              Intent.ACTION_PACKAGE_ADDED -> {
                Analytics.instance.logEventWithBuilder("installed_app_add") {
                  param("package", packageName)
                }
              }
              Intent.ACTION_PACKAGE_REPLACED -> {
                Analytics.instance.logEventWithBuilder("installed_app_update") {
                  param("package", packageName)
                }
              }
              Intent.ACTION_PACKAGE_REMOVED -> {
                Analytics.instance.logEventWithBuilder("installed_app_remove") {
                  param("package", packageName)
                }
              }
            }
          }
          // The action runs for every intent that has data, even when packageName was null or
          // nothing was logged.
          action(context, intent)
        }
      }
      else -> {
        // Any mode other than 0 needs only a non-null context and intent to reach the action.
        if (context == null || intent == null) return
        action(context, intent)
      }
    }

  }
}
