/*
 * Runs TopLevelCategoryViewModel.getUiState("Game") and records every state it emits. One test
 * runs against the CpaApiStubServer; the other uses an API whose categories request throws. The
 * success case expects a loading state first, then the featured offers and the offers grouped by
 * sub-category name after both pages have been fetched. No Koin is started, since the view model
 * is built directly.
 */
package easy.launcher.cpa.ui.fragment.tlc

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.CpaApi
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import cpa.CpaApiHolder
import cpa.CpaOffersWrapper
import cpaapi.CpaApiStubServer
import easy.launcher.cpa.data.api.model.CpaCategory
import easy.launcher.cpa.cpaOffersRepository
import easy.launcher.cpa.idleMainUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class TopLevelCategoryViewModelTest {
    private val server = CpaApiStubServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aCategoryLoadsEveryPageOfItsOffersGroupedBySubCategory() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val viewModel = TopLevelCategoryViewModel(app, cpaOffersRepository(server.baseUrl))
        val states = mutableListOf<Any>()
        // observeForever is used because the test has no lifecycle owner; every emitted state goes
        // into the list in order.
        viewModel.getUiState("Game").observeForever { states += it }
        // Waits for a success in particular, so the last recorded state is expected to be that
        // success.
        idleMainUntil { states.any { it is NetworkSuccess<*> } }

        assertTrue(states.first() is NetworkLoading<*>)
        val state = (states.last() as NetworkSuccess<*>).data as TopLevelCategoryUiState
        assertEquals(listOf(101L, 102L, 103L), state.featured.map { it.id })
        // Three offers over two pages of two: the second page is fetched too.
        assertEquals(
            mapOf("Puzzle" to listOf(101L, 102L), "Arcade" to listOf(103L)),
            state.subCategories.mapValues { (_, offers) -> offers.map { it.id } },
        )
    }

    @Test
    fun aFailedCategoriesRequestEndsInAnError() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val real = cpaOffersRepository(server.baseUrl).cpaOffersService.api
        // Delegates every call to the server-backed API except getCategories, which throws an
        // IOException.
        val api = object : CpaApi by real {
            override suspend fun getCategories(): Response<List<CpaCategory>> = throw java.io.IOException("offline")
        }
        val viewModel = TopLevelCategoryViewModel(app, CpaOffersWrapper(CpaApiHolder(api)))
        val states = mutableListOf<Any>()
        viewModel.getUiState("Game").observeForever { states += it }
        // Any state other than loading ends the wait, and the test then expects that last state to
        // be an error.
        idleMainUntil { states.any { it !is NetworkLoading<*> } }

        assertTrue(states.last() is NetworkError<*>)
    }
}
