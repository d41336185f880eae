package com.ralvolia.feature.search2.ui.main

import android.app.Application
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import com.ralvolia.core.location.service.LocationService
import newsapi.NewsApiStubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import searchapi.SearchApiStubServer
import searchapi.searchServiceOn
import searchapi.startAsOnDevice

@RunWith(RobolectricTestRunner::class)
class SearchContentViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val searchServer = SearchApiStubServer.start()
    private val newsServer = NewsApiStubServer.start()

    // Built as the program's Koin module builds it, every server setting on a stand-in.
    // A device with no location: the local news section has nothing to look up. (The program's
    // location service keeps its first server for the whole process, so it is not built here.)
    private val noLocation = object : LocationService {
        override suspend fun getAutocomplete() = emptyList<com.ralvolia.api.location.model.LocationResult>()
        override suspend fun getGeocode(latitude: Double, longitude: Double) = getAutocomplete()
        override suspend fun getIpLocation(): com.ralvolia.api.location.model.IpLocation? = null
        override suspend fun getLastKnownLocation(): com.google.android.gms.maps.model.LatLng? = null
    }

    private val viewModel = run {
        startAsOnDevice(app)
        SearchContentViewModel(
            searchServiceOn(searchServer, app),
            noLocation,
            NewsApis.getInstance(newsServer.baseUrl, OkHttpClient()),
            RealtimeNewsApis.getInstance(newsServer.baseUrl, OkHttpClient()),
        )
    }
    private val sections = mutableListOf<List<SearchItem>>()
    private val observer = Observer<List<SearchItem>> { sections += it }

    @After
    fun stop() {
        viewModel.sectionKeysLive.removeObserver(observer)
        searchServer.stop()
        newsServer.stop()
        stopKoin()
    }

    /** Asks for the next section and waits on the main looper until one more is published. */
    private fun loadNext(): List<SearchItem> {
        val before = sections.size
        viewModel.loadNextSection()
        testsupport.idleMainUntil(10_000) { sections.size > before }
        return sections.last()
    }

    @Test
    fun eachLoadAddsTheNextSectionFromTheServers() {
        viewModel.sectionKeysLive.observeForever(observer)
        val links = loadNext()
        assertEquals(listOf("shop", "travel"), (links[0] as SponsoredLinks).links.map { it.brand })
        assertEquals(LoadingSection, links.last())

        val posts = loadNext()
        assertEquals(3, posts.size)
        assertEquals(listOf("Garden tips", "Easy recipes"), (posts[1] as SponsoredPosts).posts.map { it.headline })
        assertEquals(LoadingSection, posts.last())
    }

    @Test
    fun aSectionThatFailsIsSkippedForTheNextOne() {
        viewModel.sectionKeysLive.observeForever(observer)
        loadNext()
        // Sponsored posts and local news (no location) now fail; top stories come from the news feed.
        searchServer.stop()
        val shown = loadNext()
        assertEquals(3, shown.size)
        val news = shown[1] as NewsArticles
        assertEquals(1, news.category.id)
        assertEquals(4, news.articles.size)
    }
}
