/*
 * Logs an activity result and sends one analytics event for it. The kind picks how the untyped
 * value is read, so it must match the launcher contract the handler is registered with.
 */
package easy.launcher.settings

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.ralvolia.core.analytics.Analytics

import easy.launcher.news.ui.EventParamsBuilder

import timber.log.Timber

class ActivityResultHandler<T>(val kind: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(value: T) {
        when (kind) {
            0 -> {
                // Kind 0 expects an ActivityResult; any other value type throws
                // ClassCastException.
                val result = value as ActivityResult
                Timber.d("onActivityResult: ${result.resultCode}")
                Analytics.logEventWith(
                    "select_default_dialog_dismissed",
                    EventParamsBuilder(result, 1)
                )
            }
            else -> {
                val isGranted = value as Boolean
                Timber.d("onActivityResult: $isGranted")
                Analytics.logEvent(if (isGranted) "notification_permission_granted" else "notification_permission_denied")
            }
        }
    }

}
