/*
 * Binds a CategoryItem into a LoadingListBinding built from plain views and checks what the
 * binding shows. One test feeds it the first sub-category that TopLevelCategoryViewModel loads
 * from a CPA stub server; the other gives it an empty offer list. A server starts with each test
 * instance and is stopped after each test.
 */
package app.cpa.items

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapter.ItemListener
import app.ui.binding.LoadingListBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ralvolia.core.network.NetworkSuccess
import cpaapi.CpaApiStubServer
import easy.launcher.R
import easy.launcher.cpa.cpaOffersRepository
import easy.launcher.cpa.data.api.model.CpaOffer
import easy.launcher.cpa.idleMainUntil
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryUiState
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryItemTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = CpaApiStubServer.start()

    @After
    fun stop() = server.stop()

    private fun bind(category: String, offers: List<CpaOffer>): LoadingListBinding {
        // CircularProgressIndicator is a Material component and must be built under a Material
        // Components theme, so every view is made with this themed context.
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = LoadingListBinding(
            null, FrameLayout(context), CircularProgressIndicator(context), RecyclerView(context), TextView(context)
        )
        binding.setVariable(15, CategoryItem(category, offers, object : ItemListener {}))
        // executePendingBindings applies the item at once, so the views can be read as soon as
        // this returns.
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun aSubCategoryFromTheServerShowsItsOffersInARow() {
        val viewModel = TopLevelCategoryViewModel(app, cpaOffersRepository(server.baseUrl))
        val states = mutableListOf<Any>()
        // observeForever needs no lifecycle owner, and every emitted state is kept, those before
        // the success included.
        viewModel.getUiState("Game").observeForever { states += it }
        // The main looper is run until a success shows up, since the load reaches the view model
        // through the network.
        idleMainUntil { states.any { it is NetworkSuccess<*> } }
        val state = (states.last() as NetworkSuccess<*>).data as TopLevelCategoryUiState
        // The first sub-category is taken; the assertions below expect the stub server's data to
        // make it "Puzzle" with two offers.
        val (name, offers) = state.subCategories.entries.first()

        val binding = bind(name, offers)

        assertEquals("Puzzle", binding.title.text.toString())
        assertEquals(View.GONE, binding.progress.visibility)
        val adapter = binding.recyclerView.adapter!!
        assertEquals(2, adapter.itemCount)
        // Each offer row uses the CPA category item layout as its view type.
        assertEquals(R.layout.layout_eet_cpa_category_item, adapter.getItemViewType(0))
    }

    @Test
    fun anEmptyCategoryKeepsTheProgressShown() {
        // With no offers the progress indicator stays visible instead of being hidden.
        assertEquals(View.VISIBLE, bind("Arcade", emptyList()).progress.visibility)
    }
}
