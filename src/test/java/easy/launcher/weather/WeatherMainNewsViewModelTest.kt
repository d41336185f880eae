/*
 * Checks the weather page's sponsored-article view model against a stub search server. Each test
 * builds the view model over that server, records every state its articles LiveData emits, and
 * idles the main looper until at least two states have arrived. It then asserts only on the first
 * and last of them. The server is stopped and Koin is torn down after each test.
 */
package easy.launcher.weather

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import searchapi.SearchApiStubServer
import searchapi.searchServiceOn
import searchapi.startAsOnDevice
import testsupport.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class WeatherMainNewsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SearchApiStubServer.start()

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun articles(): List<NetworkResult<List<SponsoredPost>>> {
        // startAsOnDevice runs before the view model is built, so the search service is created
        // against an app that is already started that way.
        startAsOnDevice(app)
        val viewModel = WeatherMainNewsViewModel(searchServiceOn(server, app))
        val states = mutableListOf<NetworkResult<List<SponsoredPost>>>()
        viewModel.articles.observeForever { states += it }
        // The wait ends at two states, but more may follow, which is why the tests read only the
        // first and last entries.
        idleMainUntil(10_000) { states.size >= 2 }
        return states
    }

    @Test
    fun theWeatherPageLoadsItsSponsoredArticles() {
        val states = articles()
        assertTrue(states.first() is NetworkLoading)
        val posts = (states.last() as NetworkSuccess).data
        assertEquals(listOf("Garden tips", "Easy recipes"), posts.map { it.headline })
    }

    @Test
    fun anUnreachableServerEndsInAnError() {
        // With the server stopped before articles() builds the view model, the request has nothing
        // to connect to, so the states end in a NetworkError rather than a success.
        server.stop()
        assertTrue(articles().last() is NetworkError)
    }
}
