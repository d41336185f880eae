package easy.launcher.data.potd

import androidx.lifecycle.LiveDataScope
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess

/**
 * Emits a loading state, then the result of [PhotoOfTheDayRepository.loadPhotos] as success or error.
 * @param gdPageSize page size passed to [PhotoOfTheDayRepository.loadPhotos]
 */
internal suspend fun LiveDataScope<NetworkResult<List<PhotoOfTheDay>>>.emitPhotos(
    repository: PhotoOfTheDayRepository,
    gdPageSize: Int?,
) {
    // Loading is emitted first so observers see it before the result arrives.
    emit(NetworkLoading(null))
    // A null page size throws here and is emitted as NetworkError instead of escaping.
    runCatching { repository.loadPhotos(gdPageSize!!) }
        .onFailure { error -> emit(NetworkError(null, error)) }
        .onSuccess { data -> emit(NetworkSuccess(data)) }
}
