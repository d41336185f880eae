/*
 * Handles two async results for a Braze init worker: a successful token task registers the token
 * with Braze, and a device ID is logged and stored under the braze_device_id key.
 */
package app.push2

import app.util3.ToastUtils
import com.braze.Braze
import com.braze.events.IValueCallback
import com.ralvolia.core.push.braze.BrazeInitWorker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

class BrazeTokenCallback(
    val worker: BrazeInitWorker
) : OnCompleteListener<String>, IValueCallback<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            val token = task.result
            Braze.getInstance(worker.applicationContext)
                .registeredPushToken = token
        } else {
            // A failed task leaves the registered token unchanged and only logs the exception.
            Timber.e(task.exception, "Failed to get FCM token")
        }
    }

    /* ---------- IValueCallback ---------- */

    override fun onSuccess(deviceId: String) {
        Timber.d("Braze Device ID: $deviceId")

        val editor = ToastUtils.getPreferences(worker.applicationContext).edit()
        editor.putString("braze_device_id", deviceId)
        // apply saves asynchronously without blocking the caller.
        editor.apply()
    }
}
