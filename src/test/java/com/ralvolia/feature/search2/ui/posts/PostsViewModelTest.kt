/*
 * Tests PostsViewModel paging against a SearchApiStubServer. Setting a PostsRequest on liveData
 * makes the posts LiveData publish a NetworkLoading, then a NetworkSuccess or a NetworkError. The
 * init block runs startAsOnDevice before the service is built on the server. Fetching the first
 * page, with a null token and 1, returns the request for the next page. Sending that request back
 * returns the last page, which has no further request.
 */
package com.ralvolia.feature.search2.ui.posts

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import searchapi.SearchApiStubServer
import searchapi.searchServiceOn
import searchapi.startAsOnDevice

@RunWith(RobolectricTestRunner::class)
class PostsViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = SearchApiStubServer.start()
    private val viewModel: PostsViewModel

    init {
        startAsOnDevice(app)
        viewModel = PostsViewModel(searchServiceOn(server, app))
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    /** Sends [request] and collects what the posts LiveData gives until a final result. */
    private fun load(request: PostsRequest): List<NetworkResult<PostsResponse>> {
        val seen = mutableListOf<NetworkResult<PostsResponse>>()
        // Observing before the request is set captures the NetworkLoading that comes first.
        viewModel.posts.observeForever { seen += it }
        viewModel.liveData.value = request
        val end = System.currentTimeMillis() + 10_000
        // Loops until any result that is not loading arrives, or for at most 10 s. Each round
        // sleeps 10 ms to let the background fetch progress, then idles the main looper to deliver
        // the posted values. On timeout only loading results come back, and the callers' casts of
        // last() fail.
        while (seen.none { it !is NetworkLoading } && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return seen
    }

    @Test
    fun theFirstPageOfPostsComesWithTheNextPagesRequest() {
        val results = load(PostsRequest("search", null, 1))
        assertTrue(results.first() is NetworkLoading)
        val page = (results.last() as NetworkSuccess).data
        assertEquals(listOf("Garden tips", "Easy recipes"), page.posts.map { it.headline })
        assertTrue(page.isFirstPage)
        // The request for page 2 keeps the query "search" and carries the token "result-1" and the
        // number 3.
        assertEquals(PostsRequest("search", "result-1", 3), page.nextPageToken)
    }

    @Test
    fun theLastPageHasNoNextRequest() {
        val page = (load(PostsRequest("search", "result-1", 3)).last() as NetworkSuccess).data
        assertEquals(listOf("Travel ideas"), page.posts.map { it.headline })
        assertEquals(false, page.isFirstPage)
        assertEquals(null, page.nextPageToken)
    }

    @Test
    fun anUnreachableServerGivesAnError() {
        server.stop()
        // With the server stopped, the fetch ends in a NetworkError instead of a success.
        assertTrue(load(PostsRequest("search", null, 1)).last() is NetworkError)
    }
}
