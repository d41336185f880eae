/*
 * Runs the search view model against a local stub server through Retrofit, using an OkHttp
 * interceptor that records whether the request ran on the main looper's thread. The test observes
 * the suggestions LiveData and idles the main looper until a result other than loading arrives or
 * ten seconds pass. It then checks that the request ran off the main thread and that the
 * suggestions parsed as expected. The stub server is stopped after each test.
 */
package com.ralvolia.core.google.vm

import android.os.Looper
import androidx.lifecycle.Observer
import app.search.remote.SuggestionService
import app.search.remote.TrendingService
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import searchapi.SearchApiStubServer

@RunWith(RobolectricTestRunner::class)
class GoogleSearchViewModelTest {
    private val server = SearchApiStubServer.start()
    /**
     * Stays null until a request passes the interceptor, so the !! below also fails the test if no
     * request was made.
     */
    private var requestedOnMainThread: Boolean? = null
    private val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
        requestedOnMainThread = Looper.myLooper() == Looper.getMainLooper()
        chain.proceed(chain.request())
    }).build()
    private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).client(client).build()

    @After
    fun stop() = server.stop()

    @Test
    fun suggestionsAreFetchedOffTheMainThread() {
        val viewModel = GoogleSearchViewModel(retrofit.create(SuggestionService::class.java), retrofit.create(TrendingService::class.java))
        var last: NetworkResult<Array<String>?>? = null
        val suggestions = viewModel.suggestions("wea")
        val observer = Observer<NetworkResult<Array<String>?>> { last = it }
        suggestions.observeForever(observer)

        val deadline = System.currentTimeMillis() + 10_000
        // Loading results are waited past, so the loop ends only on a final result or the
        // deadline.
        while ((last == null || last is NetworkLoading) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        suggestions.removeObserver(observer)

        assertFalse(requestedOnMainThread!!)
        assertEquals(listOf("weather", "weather today"), (last as NetworkSuccess).data!!.toList())
    }
}
