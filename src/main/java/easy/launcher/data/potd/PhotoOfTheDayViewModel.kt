/*
 * Exposes the photo-of-the-day list as LiveData and runs photo downloads in viewModelScope,
 * publishing their progress through a state flow. When write permission is needed and not granted,
 * a download only emits a Unit event. Otherwise the state goes from loading to success or error.
 * clearDownloadState cancels any running download and resets the state to null.
 */
package easy.launcher.data.potd

import android.Manifest
import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import compat.StorageCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.util3.ToastUtils

class PhotoOfTheDayViewModel(
    application: Application,
    private val repository: PhotoOfTheDayRepository,
) : AndroidViewModel(application) {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val downloadEvents = MutableSharedFlow<Unit>()

    private val downloadState = MutableStateFlow<NetworkResult<Uri>?>(null)

    val downloadEventsShared = downloadEvents.asSharedFlow()

    val downloadStateFlow = downloadState

    private var downloadJob: Job? = null

    fun clearDownloadState() {
        downloadJob?.cancel()
        downloadState.value = null
    }

    /**
     * The source holds 7 and is kept in no field, so every load requests page size 7.
     */
    val photos = MutableLiveData(7).switchMap { pageSize ->
        liveData<NetworkResult<List<PhotoOfTheDay>>> {
            emitPhotos(repository, pageSize)
        }
    }

    fun downloadPhotoOfTheDay(potd: PhotoOfTheDay) {
        if (!StorageCompat.writePermissionNotRequired && !ToastUtils.hasPermission(
                getApplication<Application>(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            viewModelScope.launch {
                downloadEvents.emit(Unit)
            }
            return
        }
        // Cancelling the previous job keeps an older download from overwriting the state of a
        // newer one.
        downloadJob?.cancel()
        downloadJob = viewModelScope.launch {
            downloadState.value = NetworkLoading(Uri.EMPTY)

            val result = repository.downloadPhoto(potd)
            downloadState.value = result.fold(
                onSuccess = { data -> NetworkSuccess(data) },
                onFailure = { e -> NetworkError(null, e) }
            )
        }
    }
}
