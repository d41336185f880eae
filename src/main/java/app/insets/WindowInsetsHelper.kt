/*
 * Gets the current window insets from the WindowManager's window metrics, which need API 30, and
 * wraps them as WindowInsetsCompat.
 */
package app.insets

import android.annotation.TargetApi
import android.content.Context
import android.view.WindowManager

import androidx.core.view.WindowInsetsCompat

object WindowInsetsHelper {
    @TargetApi(30)
    fun toWindowInsetsCompat2(context: Context): WindowInsetsCompat {
        // The WindowManager service is asserted non-null with !!, so this call throws if the
        // context cannot supply it.
        return WindowInsetsCompat.toWindowInsetsCompat(context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.windowInsets, null)
    }
}
