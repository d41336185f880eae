/*
 * Emits a single NetworkError with a null payload and an IllegalArgumentException, so observers
 * get a failure instead of a forecast.
 */
package easy.launcher.weather

import androidx.lifecycle.LiveDataScope
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkResult

internal suspend fun emitInvalidLocation(
    scope: LiveDataScope<NetworkResult<OneCall>>
) {
    scope.emit(NetworkError(null, IllegalArgumentException("invalid location")))
}
