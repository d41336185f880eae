/*
 * Keeps an activity in step with the app's font scale setting. wrapContext records the app scale
 * and multiplies it by the system scale, so 1.2 with a system scale of 1.1 gives 1.32.
 * applyIfChanged recreates the activity once the setting differs from the recorded scale.
 */
package app.fontscale

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.provider.Settings
import app.receivers.RecreateRunnable
import shared.AppHelpers

class FontScaleController(
    val activity: Activity
) {

    var scale = 1f

    fun applyIfChanged(): Boolean {
        return if (scale != AppHelpers.getFontScale(activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activity.recreate()
            } else {
                Handler(activity.mainLooper).post(RecreateRunnable(activity, 21))
            }

            true
        } else {
            false
        }
    }

    fun wrapContext(newBase: Context): FontScaleContextWrapper {
        scale = AppHelpers.getFontScale(newBase)
        // Falls back to 1.0 when the system has no font scale value.
        val systemScale = Settings.System.getFloat(newBase.contentResolver, Settings.System.FONT_SCALE, 1.0f)

        return FontScaleContextWrapper(newBase, scale * systemScale)
    }
}
