/*
 * Emits a loading value, then one result for the current location, catching any exception thrown
 * by the location service.
 */
package easy.launcher.weather

import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.data.weather.LocationEntity

/** Emits loading, then the current location or the error that stopped it. */
internal suspend fun LiveDataScope<NetworkResult<LocationEntity>>.currentLocation(viewModel: WeatherMapViewModel) {
  emit(NetworkLoading(null))
  val result = runCatching { viewModel.locationService.getCurrentLocation() }
  val location = result.getOrNull()
  // A null location with no exception still becomes a NetworkError, carrying a generic Exception.
  if (location != null) {
    emit(NetworkSuccess(LocationEntity(location)))
  } else {
    val error = result.exceptionOrNull()
    emit(NetworkError(error = error ?: Exception("Unknown error")))
  }
}
