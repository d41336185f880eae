/*
 * Checks that ContentViewModel opens on the FOR_YOU topic and that its contentState flow first
 * reports loading, then a success whose items are the search server's sponsored posts. Each test
 * instance starts its own SearchApiStubServer as a field. The test body starts Koin through
 * startAsOnDevice and points the news APIs at the same server. The @After method stops both the
 * server and Koin, because Koin's global context cannot be started twice.
 */
package com.ralvolia.feature.search2_alt.ui.main

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.news.topics.NewsTopicProvider
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import com.ralvolia.core.location.service.LocationService
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPost
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import searchapi.SearchApiStubServer
import searchapi.searchServiceOn
import searchapi.startAsOnDevice

@RunWith(RobolectricTestRunner::class)
class ContentViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = SearchApiStubServer.start()

    // FOR_YOU asks no location; LocationServiceImpl would keep this server in LocationApis' instance.
    private val noLocation = object : LocationService {
        // Each LocationService method throws IllegalStateException("not asked"), so any location
        // lookup on the FOR_YOU path fails the test instead of reaching a real service.
        override suspend fun getAutocomplete() = error("not asked")
        override suspend fun getGeocode(latitude: Double, longitude: Double) = error("not asked")
        override suspend fun getIpLocation() = error("not asked")
        override suspend fun getLastKnownLocation() = error("not asked")
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun theFirstTopicForYouShowsTheSponsoredPosts() = runBlocking {
        startAsOnDevice(app)
        // Retrofit is built with no converter factory, and both news API proxies share the stub
        // server's base URL.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).build()
        val viewModel = ContentViewModel(
            app,
            searchServiceOn(server, app),
            noLocation,
            retrofit.create(NewsApis::class.java),
            retrofit.create(RealtimeNewsApis::class.java),
            NewsTopicProvider(app),
        )
        // take(2) cancels the flow after its second emission, so the destructured pair is exactly
        // the first two states; if fewer arrive, runBlocking waits forever.
        val (loading, loaded) = viewModel.contentState.take(2).toList()
        assertEquals("FOR_YOU", loaded.selectedNewsTopicId?.id)
        assertTrue(loading.newsArticles is NetworkLoading)
        // The casts throw ClassCastException if the second state is not a success holding a list,
        // which fails the test before the headline check.
        val posts = (loaded.newsArticles as NetworkSuccess).data as List<*>
        // The expected list is compared in order, so the posts must arrive as Garden tips, then
        // Easy recipes.
        assertEquals(listOf("Garden tips", "Easy recipes"), posts.map { (it as SponsoredPost).headline })
    }
}
