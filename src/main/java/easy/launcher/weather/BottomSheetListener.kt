/*
 * Reflects the map's bottom sheet state on a handle view and saves the recently used map layers
 * when the sheet closes. Slide progress is ignored, and only the expanded and hidden states act.
 */
package easy.launcher.weather

import android.view.View
import app.binding.ActivityWeatherMapBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetListener(
        private val mapController: ActivityWeatherMapBinding,
        private val activity: WeatherMapActivity) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // The layers button that opens the sheet shows it is open.
        val handle = mapController.imageView2
        // Other states, such as collapsed or dragging, leave the handle as it was.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                handle.isActivated = true
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                handle.isActivated = false
                // Saving runs only once the sheet is fully hidden, after the user has finished
                // picking layers.
                activity.persistAndUpdateRecentlyUsedMapLayers()
            }
        }
    }
}
