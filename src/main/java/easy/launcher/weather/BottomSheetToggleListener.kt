/*
 * Hides or toggles the bottom sheet on binding.badgeFrame when clicked, with the constructor's
 * argument order picking the mode: binding first makes a toggle, and activity first makes a
 * hide-only listener. The sheet behavior is looked up again on each click, so no state is kept
 * here.
 */
package easy.launcher.weather

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.ActivityWeatherMapBinding
import timber.log.Timber

/** Type 0 hides the map layer bottom sheet, type 1 toggles it between hidden and expanded. */
class BottomSheetToggleListener private constructor(
  private val type: Int,
  private val binding: ActivityWeatherMapBinding,
  private val activity: WeatherMapActivity,
) : View.OnClickListener {
  constructor(binding: ActivityWeatherMapBinding, activity: WeatherMapActivity) : this(1, binding, activity)

  constructor(activity: WeatherMapActivity, binding: ActivityWeatherMapBinding) : this(0, binding, activity)

  override fun onClick(v: View) {
    when (type) {
      0 -> {
        BottomSheetBehavior.from(binding.badgeFrame).state = BottomSheetBehavior.STATE_HIDDEN
      }
      else -> {
        Timber.d("onCreate: mapLayerButton clicked")
        val sheetBehavior = binding.badgeFrame.let { BottomSheetBehavior.from(it) }
        // Any state other than hidden, including collapsed or mid-drag, leads to hiding.
        if (sheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
          sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
          sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
      }
    }
  }
}
