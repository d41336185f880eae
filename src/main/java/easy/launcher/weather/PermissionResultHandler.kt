package easy.launcher.weather

import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvolia.core.analytics.Analytics

/**
 * Handles permission request results of [WeatherMainActivity] and its pull-to-refresh.
 *
 * [requestKind] tells [onActivityResult] which request it answers:
 *   0 — location permissions
 *   otherwise — background location permission
 */
class PermissionResultHandler(
    val activity: WeatherMainActivity,
    val requestKind: Int,
) : ActivityResultCallback<Map<String, Boolean>>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: Map<String, Boolean>) {
        val map = result
        when (requestKind) {
            0 -> {
                val initialState = WeatherMainActivity.initialState
                val granted = if (map.any()) "location_permission_granted" else "location_permission_denied"
                Analytics.logEvent(granted, WeatherStateObserver(activity, 2))

                // An empty result map logs the denied event and never reloads. A non-empty map
                // reloads only when the selected location id is exactly -1; a null id or any other
                // id leaves the weather as it is.
                val dirty = if (map.any()) {
                    val lastId = activity.viewModel.selectedLocationId.value
                    lastId != null && lastId == -1L
                } else {
                    false
                }

                if (dirty) {
                    // Re-emits the selected id, the same step as onRefresh, so weatherState is
                    // rebuilt with no new input.
                    activity.viewModel.refresh()
                }
            }
            else -> {
                val initialState = WeatherMainActivity.initialState
                val eventName = run {
                    if (map.any()) "permission_granted" else "permission_denied"
                }
                Analytics.logEvent(eventName, WeatherStateObserver(activity, 3))
            }
        }
    }

    // Re-emits the current value so the weather reloads.
    override fun onRefresh() {
        val initialState = WeatherMainActivity.initialState
        activity.viewModel.refresh()
    }
}
