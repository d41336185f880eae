/*
 * Exercises PhotoOfTheDayRepository in three ways: downloading a photo into the shared storage
 * folder and reusing that copy, failing when neither the copy nor the source exists, and caching a
 * fetched page of the list. The download tests take the repository from the Koin that
 * LauncherApplication starts. The list test builds its own repository against a local stub server
 * so that its requests can be counted.
 */
package easy.launcher.data.potd

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.launcher.LauncherApis
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay
import easy.launcher.LauncherApplication
import kotlinx.coroutines.runBlocking
import launcherapi.LauncherApiStubServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.api
import java.io.File

/** The photo of the day's list and download, with the repository from the program's Koin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class PhotoOfTheDayRepositoryTest {

    /**
     * Koin is stopped after each test so that the next test's application start can start it
     * afresh.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Only the URL varies between tests; the other fields are fixed values.
     */
    private fun photo(url: String) = PhotoOfTheDay("20240101", "20240102", url, "Lake", "c", "")

    @Test
    fun downloadSavesToSharedStorageAndLaterFindsItThere() {
        val repository = GlobalContext.get().get<PhotoOfTheDayRepository>()
        val source = File.createTempFile("lake", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // A file Uri lets the download read its bytes locally, with no server involved.
        val potd = photo(Uri.fromFile(source).toString())

        val saved = runBlocking { repository.downloadPhoto(potd) }.getOrThrow()
        assertArrayEquals(byteArrayOf(1, 2, 3), File(saved.path!!).readBytes())
        assertEquals(PhotoOfTheDayStorage.FOLDER, File(saved.path!!).parentFile!!.name)

        // The saved copy is found again without the source.
        source.delete()
        // Equality with the first result shows that the second call returned the saved copy, since
        // the source no longer exists.
        assertEquals(saved, runBlocking { repository.downloadPhoto(potd) }.getOrThrow())
    }

    @Test
    fun photoNeitherSavedNorReachableIsAFailure() {
        val repository = GlobalContext.get().get<PhotoOfTheDayRepository>()
        val missing = File(System.getProperty("java.io.tmpdir"), "no-such-photo.jpg")
        assertTrue(runBlocking { repository.downloadPhoto(photo(Uri.fromFile(missing).toString())) }.isFailure)
    }

    @Test
    fun aPageIsFetchedOnceAndThenServedFromTheCache() {
        val server = LauncherApiStubServer.start()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val repository = PhotoOfTheDayRepository(app, api<LauncherApis>(server.baseUrl))
            val photos = runBlocking { repository.loadPhotos(7) }
            assertEquals(listOf("Red placeholder", "Orange placeholder"), photos.take(2).map { it.title })
            assertEquals(7, photos.size)

            assertEquals(photos, runBlocking { repository.loadPhotos(7) })
            // Two loads of seven photos made exactly one request, so the second list came from the
            // cache.
            assertEquals(listOf("/potd/list?num=7"), server.requests)
        } finally {
            server.stop()
        }
    }
}
