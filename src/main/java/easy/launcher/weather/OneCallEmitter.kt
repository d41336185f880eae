/*
 * Publishes one forecast fetch as a sequence of results: a loading state first, then either the
 * fetched OneCall or the error that stopped it.
 */
package easy.launcher.weather

import androidx.lifecycle.LiveDataScope
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.data.weather.LocationEntity

internal suspend fun emitOneCall(
    viewModel: WeatherViewModel,
    location: LocationEntity,
    scope: LiveDataScope<NetworkResult<OneCall>>
) {
    scope.emit(NetworkLoading(null))
    // The !! turns a null response into a NullPointerException, which runCatching catches so
    // observers receive it as a NetworkError rather than a success.
    runCatching { viewModel.weatherService.getOneCallForecast(location.latitude, location.longitude, location.city)!! }
        .onFailure { error -> scope.emit(NetworkError<OneCall>(null, error)) }
        .onSuccess { response -> scope.emit(NetworkSuccess(response)) }
}
