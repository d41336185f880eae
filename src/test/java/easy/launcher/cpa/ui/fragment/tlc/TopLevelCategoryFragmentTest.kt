/*
 * Loads TopLevelCategoryFragment for the Game category in a plain FragmentActivity. Koin supplies
 * a repository on the CpaApiStubServer and a TopLevelCategoryViewModel. loadedCategoryPage does
 * the shared setup and returns once the secondary loader has rows. The first test checks both
 * loaders the fragment fills: the featured carousel in primaryAdLoader and the sub-category rows
 * in secondaryAdLoader, each ending in a SizeModel. The second test checks which positions the
 * list's two spacing decorations treat as ad positions.
 */
package easy.launcher.cpa.ui.fragment.tlc

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import app.adapter.SizeModel
import app.cpa.items.CarouselItem
import app.cpa.items.CategoryItem
import cpaapi.CpaApiStubServer
import easy.launcher.cpa.cpaOffersRepository
import easy.launcher.cpa.idleMainUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopLevelCategoryFragmentTest {
    private val server = CpaApiStubServer.start()

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aCategoryPageListsTheFeaturedCarouselAndTheSubCategoriesFromTheServer() {
        val fragment = loadedCategoryPage()
        val carousel = fragment.primaryAdLoader.items
        // The carousel is the loader's first item and holds the three featured offers.
        assertEquals(listOf(101L, 102L, 103L), (carousel[0] as CarouselItem).items!!.map { it.id })
        assertTrue(carousel.last() is SizeModel)
        val rows = fragment.secondaryAdLoader.items
        // dropLast(1) removes the closing SizeModel before the cast, since that item is not a
        // CategoryItem.
        assertEquals(listOf("Puzzle", "Arcade"), rows.dropLast(1).map { (it as CategoryItem).category })
        // The second row, Arcade, holds only offer 103.
        assertEquals(listOf(103L), (rows[1] as CategoryItem).offers.map { it.id })
        assertTrue(rows.last() is SizeModel)
    }

    @Test
    fun onlyTheSubCategoryRowsTakeTheBottomSpacingAndNoRowIsAnAdSlotWithoutAds() {
        val fragment = loadedCategoryPage()
        val list = fragment.binding!!.recyclerView
        // The joined list: the carousel section (with any ad slot its placer keeps), then the two
        // category rows and the closing spacer.
        val count = (fragment.concatAdapter.value as ConcatAdapter).itemCount
        // The two decorations are told apart only by their index on the list, so this order must
        // match the order the fragment adds them in.
        val adSlots = list.getItemDecorationAt(0) as CategorySpacingDecoration
        val categoryRows = list.getItemDecorationAt(1) as CategorySpacingDecoration
        // The last position is the closing spacer, so the two category rows sit at count - 3 and
        // count - 2; with count 6, for example, they are positions 3 and 4.
        assertEquals(listOf(count - 3, count - 2), (0 until count).filter { categoryRows.isAdPosition(it) })
        assertTrue((0 until count).none { adSlots.isAdPosition(it) })
    }

    private fun loadedCategoryPage(): TopLevelCategoryFragment {
        val activityController = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = activityController.get()
        // As the program's Koin module declares the view model, on the stand-in server.
        startKoin {
            androidContext(activity.application)
            modules(module {
                single { cpaOffersRepository(server.baseUrl) }
                viewModel { TopLevelCategoryViewModel(get(), get()) }
            })
        }
        val fragment = TopLevelCategoryFragment().apply {
            // The fragment gets its category name under the key app_category_name.
            arguments = Bundle().apply { putString("app_category_name", "Game") }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        activityController.start()

        // Waits only for the sub-category rows; the carousel asserts then read primaryAdLoader as
        // it stands.
        idleMainUntil { fragment.secondaryAdLoader.itemCount > 0 }
        return fragment
    }
}
