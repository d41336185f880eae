/*
 * Drives ExploreViewModel and reads the NetworkResult values it puts in uiState. Requests go
 * either to a CpaApiStubServer through cpaOffersRepository or to a hand-made CpaApi wrapped in
 * CpaOffersWrapper(CpaApiHolder(...)). The hand-made APIs either answer with empty offers or make
 * one call fail, and pass every other call through to the server by Kotlin delegation. Each server
 * is started inside its test and stopped in finally, so it is stopped even when an assertion
 * fails.
 */
package easy.launcher.cpa.ui.fragment.explore

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.CpaApi
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import cpa.CpaApiHolder
import cpa.CpaOffersWrapper
import cpaapi.CpaApiStubServer
import easy.launcher.cpa.cpaOffersRepository
import easy.launcher.cpa.data.api.dto.CpaResponse
import easy.launcher.cpa.data.api.model.CpaCategory
import easy.launcher.cpa.idleMainUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ExploreViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Records every value uiState emits through observeForever, which needs no lifecycle owner,
     * and returns once any non-loading state has arrived. The observer is never removed, so the
     * returned list is the same one it keeps appending to.
     */
    private fun states(viewModel: ExploreViewModel): List<NetworkResult<*>> {
        val states = mutableListOf<NetworkResult<*>>()
        viewModel.uiState.observeForever { states += it }
        idleMainUntil { states.any { it !is com.ralvolia.core.network.NetworkLoading<*> } }
        return states
    }

    @Test
    fun exploreShowsFeaturedOffersAndGameThenApp() {
        val server = CpaApiStubServer.start()
        try {
            // With the server's data the featured list holds offers 101, 102, 103, 201 and 202,
            // and the samples are Game and then App. Only the first sample is expanded.
            val states = states(ExploreViewModel(app, cpaOffersRepository(server.baseUrl)))
            val state = (states.last() as NetworkSuccess<*>).data as ExploreUiState
            assertEquals(listOf(101L, 102L, 103L, 201L, 202L), state.featured.map { it.id })
            assertEquals(listOf("Game", "App"), state.samples.map { it.category.name })
            assertEquals(listOf(true, false), state.samples.map { it.expanded })
        } finally {
            server.stop()
        }
    }

    @Test
    fun noFeaturedOfferEndsInAnError() {
        // getOffers answers with an empty response. The other two calls are not expected to run,
        // and error() throws IllegalStateException if they do.
        val api = object : CpaApi {
            override suspend fun getOffers(limit: Int) = Response.success(CpaResponse.EMPTY)
            override suspend fun getCategories(): Response<List<CpaCategory>> = error("not reached")
            override suspend fun getCategoryOffers(store: String, categoryId: Int, startResult: Int, resultId: String?) =
                error("not reached")
        }
        val states = states(ExploreViewModel(app, CpaOffersWrapper(CpaApiHolder(api))))
        assertTrue(states.last() is NetworkError<*>)
    }

    @Test
    fun aFailedGameCategoryLeavesNoSampleExpanded() {
        val server = CpaApiStubServer.start()
        val real = cpaOffersRepository(server.baseUrl).cpaOffersService.api
        // Every call goes to the server-backed API except getCategoryOffers for category id 1,
        // which throws. The asserts below expect that failure to remove Game from the samples.
        val api = object : CpaApi by real {
            override suspend fun getCategoryOffers(store: String, categoryId: Int, startResult: Int, resultId: String?) =
                if (categoryId == 1) error("game offers failed") else real.getCategoryOffers(store, categoryId, startResult, resultId)
        }
        try {
            val states = states(ExploreViewModel(app, CpaOffersWrapper(CpaApiHolder(api))))
            val state = (states.last() as NetworkSuccess<*>).data as ExploreUiState
            assertEquals(listOf("App"), state.samples.map { it.category.name })
            // With Game gone, App becomes the only sample, and it stays unexpanded.
            assertEquals(listOf(false), state.samples.map { it.expanded })
        } finally {
            server.stop()
        }
    }

    @Test
    fun aFailedCategoriesRequestEndsInAnError() {
        val server = CpaApiStubServer.start()
        val real = cpaOffersRepository(server.baseUrl).cpaOffersService.api
        val api = object : CpaApi by real {
            // The call throws an IOException, as a request without a network would.
            override suspend fun getCategories(): Response<List<CpaCategory>> = throw java.io.IOException("offline")
        }
        try {
            val states = states(ExploreViewModel(app, CpaOffersWrapper(CpaApiHolder(api))))
            assertTrue(states.last() is NetworkError<*>)
        } finally {
            server.stop()
        }
    }
}
