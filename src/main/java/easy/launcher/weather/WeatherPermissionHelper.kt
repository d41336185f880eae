package easy.launcher.weather

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.core.app.ActivityCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import easy.launcher.SpokenEmojiIds

/**
 * Asks for background location on the weather page: whether the system wants a rationale shown
 * first, and the dialog that gives it (the request starts only from its positive button).
 */
class WeatherPermissionHelper(private val activity: Activity) {

    fun shouldRationalizeRequestBackgroundLocation(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    fun presentBgLocationDialog(onAllow: () -> Unit) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(SpokenEmojiIds.background_location_permission_rational_title)
            .setMessage(SpokenEmojiIds.background_location_permission_rational_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onAllow() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
