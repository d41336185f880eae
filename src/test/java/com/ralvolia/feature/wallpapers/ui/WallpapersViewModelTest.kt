/*
 * Drives WallpapersViewModel against a local wallpapers stub server. Categories load, and a
 * selected category fills the UI model page by page. Another category replaces the list, an
 * unknown category ends in an error, and a download that can't be stored fails. Each test object
 * starts its own server while its fields are built and stops it afterwards. LiveData results are
 * read by await, which observes forever and pumps the main looper until a predicate holds or ten
 * seconds pass.
 */
package com.ralvolia.feature.wallpapers.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.feature.wallpapers.data.model.Wallpaper
import com.ralvolia.feature.wallpapers.util.WallpaperDownloader
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import wallpapers.api.WallpapersApi
import wallpapersapi.WallpapersStubServer

@RunWith(RobolectricTestRunner::class)
class WallpapersViewModelTest {
    /**
     * Initialized before viewModel below, since fields are built in order and the Retrofit API
     * needs the server's base URL.
     */
    private val server = WallpapersStubServer.start()

    @After
    fun stop() = server.stop()

    // Built as the wallpapers Koin module builds it: the Retrofit API on the server's base URL.
    private val viewModel = WallpapersViewModel(
        ApplicationProvider.getApplicationContext<Application>(),
        Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(WallpapersApi::class.java),
        WallpaperDownloader(OkHttpClient()),
    )

    /**
     * Pumps the main looper every 10 ms so posted values reach the observer, passing over values
     * that done rejects. It returns the latest value once done accepts it, or whatever came last
     * after 10,000 ms. It throws at last!! if nothing was ever posted.
     */
    private fun <T> LiveData<NetworkResult<T>>.await(done: (NetworkResult<T>) -> Boolean): NetworkResult<T> {
        var last: NetworkResult<T>? = null
        observeForever { last = it }
        val end = System.currentTimeMillis() + 10_000
        while (last?.let(done) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return last!!
    }

    private fun ids(result: NetworkResult<WallpapersUiModel>) = result.data!!.wallpapers!!.map { it.id }

    @Test
    fun aCategoryIsListedPageByPage() {
        assertEquals(WallpapersStubServer.CATEGORIES, viewModel.categories.await { it is NetworkSuccess }.data)
        viewModel.selectCategory("city")
        val first = viewModel.uiModel.await { it is NetworkSuccess }
        assertEquals(listOf(101, 102), ids(first))
        // The first page carries two ids while available reports 3.
        assertEquals(3, first.data!!.available)
        // The grid's end asks for the next page of the same category: it is appended.
        viewModel.requests.value = WallpapersRequest("city", 2)
        // The predicate waits for three ids, because the first success with two ids may still be
        // the latest value held.
        assertEquals(listOf(101, 102, 103), ids(viewModel.uiModel.await { it is NetworkSuccess && ids(it).size == 3 }))
    }

    @Test
    fun anotherCategoryStartsAFreshList() {
        viewModel.selectCategory("city")
        viewModel.uiModel.await { it is NetworkSuccess }
        viewModel.selectCategory("nature")
        // Ids below 100 tell the nature list (1, 2) from the city list (101 onward), so the wait
        // passes over the city result still held.
        assertEquals(listOf(1, 2), ids(viewModel.uiModel.await { it is NetworkSuccess && ids(it).first() < 100 }))
    }

    @Test
    fun aFailedLoadIsAnError() {
        viewModel.selectCategory("unknown")
        val result = viewModel.uiModel.await { it is NetworkError }
        assertTrue(result is NetworkError)
    }

    @Test
    fun aWallpaperThatCannotBeStoredEndsAsAFailure() {
        // No media store answers here, so the picture can't be inserted: the state carries the failure.
        viewModel.downloadWallpaper(Wallpaper(101, 7, server.baseUrl + "image/101-small.png", server.baseUrl + "image/101.png"))
        val end = System.currentTimeMillis() + 10_000
        // The same looper-pumping loop as await, stopping as soon as the download posts any value
        // to state.
        while (viewModel.state.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(viewModel.state.value!!.isFailure)
    }
}
