package easy.launcher.data.potd

import android.app.Application
import android.net.Uri
import com.ralvolia.api.launcher.LauncherApis
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay
import dev.tim4.ttl_cache.internal.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.hours

/**
 * Provides access to remote and local persisted "Photo Of the Day" information.
 */
class PhotoOfTheDayRepository(
    private val application: Application,
    private val launcherApis: LauncherApis
) {

    /**
     * A page with no entry yields an empty list rather than an error.
     */
    private val cache = b_2()

    /**
     * Load a list of photo of the day.
     * @return A list of PhotoOfTheDay
     */
    suspend fun loadPhotos(page: Int): List<PhotoOfTheDay> = withContext(Dispatchers.IO) {
        // return a list of loaded slides
        (cache.a(page) as List<PhotoOfTheDay>?)
            ?: launcherApis.getPhotosOfTheDay(page).body()?.also { cache.b(page, it, 1.hours) }
            ?: emptyList()
    }

    /**
     * Loads the photo from local storage first and falls back to the network.
     */
    suspend fun downloadPhoto(photoOfTheDay: PhotoOfTheDay): Result<Uri> =
        runCatching {
            // Any exception here, a missing file included, makes the network attempt below run.
            loadFromStorage(photoOfTheDay)
        }.recoverCatching {
            // If this also throws, its exception is the one the returned Result carries.
            loadFromNetwork(photoOfTheDay)
        }

    private suspend fun loadFromNetwork(photoOfTheDay: PhotoOfTheDay) =
        withContext(Dispatchers.IO) {
            val imgDownloadRequested = launcherApis.photoOfTheDayStorage(photoOfTheDay)
            imgDownloadRequested.downloadedImage
        }

    private suspend fun loadFromStorage(photoOfTheDay: PhotoOfTheDay) =
        withContext(Dispatchers.IO) {
            LauncherApis.fromPublicPath(photoOfTheDay)
        }
}
