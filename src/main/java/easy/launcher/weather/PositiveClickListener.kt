package easy.launcher.weather

import android.Manifest
import android.content.DialogInterface

/**
 * The positive button of the background-location rationale: asks for background location, as the
 * weather page does when no rationale is needed.
 */
class PositiveClickListener(private val activity: WeatherMainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.locationAdapter.launch(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
    }
}
