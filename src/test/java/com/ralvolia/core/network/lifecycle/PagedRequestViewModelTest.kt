/*
 * Exercises the paged request view model through a stub whose request count is its page number and
 * whose load returns that page times ten. Every value the response LiveData emits is recorded
 * while the main looper is pumped.
 */
package com.ralvolia.core.network.lifecycle

import android.os.Looper
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagedRequestViewModelTest {

    private class Page(val page: Int) : SizeProvider {
        override fun count() = page
    }

    private class PagesViewModel(private val failure: Throwable?) : PagedRequestViewModel<Page, List<Int>>() {
        override suspend fun loadData(req: Page): List<Int> {
            failure?.let { throw it }
            return listOf(req.page * 10)
        }

        override fun copy(req: Page, page: Int) = Page(page)
    }

    /**
     * observeForever needs no lifecycle owner, so every emission from the first request on is
     * recorded in order.
     */
    private fun PagesViewModel.collect(): MutableList<NetworkResult<*>> {
        val results = mutableListOf<NetworkResult<*>>()
        response.observeForever { results += it }
        return results
    }

    /**
     * Loads finish asynchronously, so the main looper is run every 10 ms until the list reaches
     * the wanted size or 5 s pass. On timeout it just returns, and the index lookups that follow
     * fail.
     */
    private fun awaitResults(results: List<NetworkResult<*>>, size: Int) {
        val end = System.currentTimeMillis() + 5_000
        while (results.size < size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun nextPageAsksForTheCountPlusOne() {
        val viewModel = PagesViewModel(null)
        val results = viewModel.collect()

        viewModel.requestArticles(Page(2))
        awaitResults(results, 2)
        // From the Page(2) request, the next page is copied with count 2 + 1 = 3. It first shows
        // loading without data, then the load 3 * 10 = 30.
        viewModel.loadNextPage()
        awaitResults(results, 4)

        assertEquals(3, viewModel.request.value!!.count())
        assertEquals(NetworkLoading<List<Int>>(null), results[2])
        assertEquals(NetworkSuccess(listOf(30)), results[3])
    }

    @Test
    fun failedLoadCarriesItsCauseAsTheError() {
        val boom = IllegalStateException("offline")
        val viewModel = PagesViewModel(boom)
        val results = viewModel.collect()

        viewModel.requestArticles(Page(1))
        awaitResults(results, 2)

        val error = results[1] as NetworkError<*>
        assertSame(boom, error.error)
        assertNull(error.data)
    }
}
