package easy.launcher.weather

import androidx.lifecycle.LiveDataScope
import com.ralvolia.api.weather.model.Current
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess

/** Emits loading, then the weather of the major cities or the error that stopped it. */
internal suspend fun LiveDataScope<NetworkResult<List<Current>>>.majorCities(viewModel: WeatherMapViewModel) {
  emit(NetworkLoading(null))
  // Any exception from the weather call is captured here instead of propagating.
  val result = runCatching { viewModel.weatherService.getMultiCityWeather() }
  val cities = result.getOrNull()
  if (cities != null) {
    emit(NetworkSuccess(cities))
  } else {
    val error = result.exceptionOrNull()
    // A successful call that returned null carries no exception, so a generic error stands in.
    emit(NetworkError(error = error ?: Exception("Unknown error")))
  }
}
