/*
 * Checks two parts of the wallpapers feature. First, the WallpapersApi Retrofit interface, with
 * Gson conversion, reads categories and pages of wallpapers from WallpapersStubServer. Second, a
 * picture saved under the external Pictures/Launcher directory is exposed through the FileProvider
 * with the authority of the package name plus ".wallpapers.provider". Each test instance starts
 * its own server, and the @After method stops it.
 */
package com.ralvolia.feature.wallpapers

import android.app.Application
import android.os.Environment
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import wallpapers.api.WallpapersApi
import wallpapersapi.WallpapersStubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WallpapersServerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = WallpapersStubServer.start()

    @After
    fun stop() = server.stop()

    /**
     * Kotlin initializes properties in declaration order, so server is already started when
     * baseUrl is read here.
     */
    private val api: WallpapersApi = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build().create(WallpapersApi::class.java)

    @Test
    fun categoriesAndPagesAreBrowsed() {
        assertEquals(WallpapersStubServer.CATEGORIES, runBlocking { api.getCategories() })
        val first = runBlocking { api.getWallpapers("city", 1) }
        // Three hits over two pages: page 1 holds ids 101 and 102, and page 2 holds 103, which is
        // a page size of two.
        assertEquals(3, first.totalHits)
        assertEquals(listOf(101, 102), first.wallpapers.map { it.id })
        assertEquals(listOf(103), runBlocking { api.getWallpapers("city", 2) }.wallpapers.map { it.id })
        // The image URL ends in the wallpaper's id, so id 101 maps to image/101.png.
        assertTrue(first.wallpapers[0].largeImageURL.endsWith("image/101.png"))
    }

    @Test
    fun aSavedPictureIsSharedThroughWallpapersProvider() {
        val dir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/Launcher")
        dir.mkdirs()
        val file = File(dir, "7_1.png").apply { writeBytes(WallpapersStubServer.IMAGE) }
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths, so this also proves that Pictures/Launcher is configured.
        val uri = FileProvider.getUriForFile(app, app.packageName + ".wallpapers.provider", file)
        // The expected authority assumes the package name is easy.launcher.
        assertEquals("easy.launcher.wallpapers.provider", uri.authority)
        // The provider maps the shared uri back to the saved file.
        app.contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
            assertTrue(cursor.moveToFirst())
            // With a null projection, FileProvider returns the display name and size columns,
            // taken from the file's name and length.
            assertEquals("7_1.png", cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(WallpapersStubServer.IMAGE.size.toLong(), cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }
}
