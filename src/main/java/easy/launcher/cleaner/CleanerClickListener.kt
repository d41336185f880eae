/*
 * Handles clicks for DeviceCleanerActivity. Mode 0 runs the activity's deviceCleanerOnCreateTask
 * in the activity's lifecycle scope. Any other mode opens the system power usage screen, and shows
 * a long toast when that start fails.
 */
package easy.launcher.cleaner

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import easy.launcher.SpokenEmojiIds
import kotlinx.coroutines.launch
import app.util3.ToastUtils

class CleanerClickListener(val activity: DeviceCleanerActivity, val mode: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (mode) {
      0 -> {
        activity.lifecycleScope.launch {
          DeviceCleanerActivity.deviceCleanerOnCreateTask(activity)
        }
      }
    else -> {
            if (ToastUtils.startActivityUnit(activity, Intent("android.intent.action.POWER_USAGE_SUMMARY"))
                    .exceptionOrNull() != null
            ) {
              // Cancelling the stored toast first stops repeated failed taps from stacking toasts.
              activity.toast?.cancel()
              activity.toast =
                  ToastUtils.longToast(activity, SpokenEmojiIds.toast_activity_not_found)
            }
      }
    }
  }
}
