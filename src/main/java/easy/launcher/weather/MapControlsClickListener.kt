/*
 * Handles one map screen button, chosen by type: 0 reapplies the selected layer in a coroutine, 1
 * requests fine location or registers a MapLocationConsumer, 2 and 3 zoom by one level, and any
 * other value plays or pauses the frame animation. All state read and changed lives on
 * WeatherMapActivity, and its binding is nullable, so each map access is null-guarded.
 */
package easy.launcher.weather

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.callbacks.TaskRunnable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.locationcomponent.location2
import easy.launcher.R
import geo.MapLocationConsumer
import kotlinx.coroutines.launch
import timber.log.Timber
import app.util3.ToastUtils
import app.util3.performHapticTick

/** Handles the map control buttons; [type] selects the button */
class MapControlsClickListener(
  private val activity: WeatherMapActivity,
  private val type: Int,
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      0 -> activity.lifecycleScope.launch { activity.updateMapLayer(activity.selectedLayer) }
      1 -> {
        Timber.d("onCreate: myLocationButton clicked")
        // Without the permission only the launcher runs, and no consumer is registered on this
        // click.
        if (!ToastUtils.isPermissionGranted(activity, ACCESS_FINE_LOCATION)) {
          activity.permissionLauncher.launch(ACCESS_FINE_LOCATION)
        } else {
          activity.binding?.mapView?.let { mapView ->
            mapView.location2.locationProvider?.run {
              registerLocationConsumer(MapLocationConsumer(this, mapView))
            }
          }
        }
      }
      2 -> {
        Timber.d("onCreate: zoomInButton clicked")
        // Zoom is relative to the current camera, so a zoom of 5.0 flies to 6.0.
        activity.binding?.mapView?.getMapboxMap()?.run { flyTo(CameraOptions.Builder().zoom(cameraState.zoom + 1.0).build()) }
      }
      3 -> {
        Timber.d("onCreate: zoomOutButton clicked")
        activity.binding?.mapView?.getMapboxMap()?.run { flyTo(CameraOptions.Builder().zoom(cameraState.zoom - 1.0).build()) }
      }
      else -> {
        Timber.d("onCreate: animationToggleButton clicked")
        v.performHapticTick()
        // Only on the first toggle, the current frame's layer is faded out through MapStyleAction
        // id 0 and the last frame becomes current.
        if (activity.firstLaunch) {
          activity.firstLaunch = false
          activity.currentFrame?.layer?.layerId?.let { layerId ->
            activity.runOnStyle(MapStyleAction(layerId, 0))
          }
          activity.currentFrame = activity.frames.lastOrNull()
        }

        // pendingLayerSwitch acts as the playing flag: true means timeline is posted, so this
        // branch cancels it and shows the play icon.
        if (activity.pendingLayerSwitch) {
          activity.timeline?.let { activity.mainHandler.removeCallbacks(it) }
          activity.pendingLayerSwitch = false
          activity.binding?.animToggleButton2?.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        } else {
          // The runnable is created once and reused, so removeCallbacks later cancels the same
          // instance.
          if (activity.timeline == null) {
            activity.timeline = TaskRunnable(activity, 22)
          }
          activity.timeline?.let {
            activity.mainHandler.postDelayed(
              it,
              600L
            )
          }
          activity.pendingLayerSwitch = true
          activity.binding?.animToggleButton2?.setImageResource(R.drawable.ic_baseline_pause_24)
        }
      }
    }
  }
}
