/*
 * Checks that ExploreFragment, hosted in a plain FragmentActivity, first lists Game offers and
 * then lists App offers once its second chip is checked. Koin is started inside the test with
 * CPA_MODEL_DEPENDENCIES plus a repository built on the CpaApiStubServer's base URL. The order is
 * fixed: create the activity, start Koin (androidContext needs its application), add the fragment,
 * then start and later resume the activity.
 */
package easy.launcher.cpa.ui.fragment.explore

import androidx.fragment.app.FragmentActivity
import app.cpa.items.ExploreChipsItem
import app.cpa.items.LargeOfferItem
import app.cpa.items.SmallOfferItem
import app.di2.CPA_MODEL_DEPENDENCIES
import com.google.android.material.chip.ChipGroup
import cpaapi.CpaApiStubServer
import easy.launcher.R
import easy.launcher.cpa.cpaOffersRepository
import easy.launcher.cpa.idleMainUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server.
     */
    private val server = CpaApiStubServer.start()

    @After
    fun stop() {
        // Koin refuses a second start while a context is running, so each test's startKoin needs
        // this stop.
        stopKoin()
        server.stop()
    }

    /** The explore page lists the expanded category's offers under its chips; another category's chip lists that category's. */
    @Test
    fun aCategoryClickListsThatCategorysOffers() {
        // The activity is only created here, so the fragment is committed before the activity is
        // started.
        val activityController = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = activityController.get()
        // The view model as the program's module declares it, on the stand-in server.
        startKoin {
            androidContext(activity.application)
            modules(CPA_MODEL_DEPENDENCIES, module { single { cpaOffersRepository(server.baseUrl) } })
        }
        val fragment = ExploreFragment()
        // commitNow adds the fragment at once, so its offerAdapter can be read in the next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        activityController.start()
        // Takes the offers out of both small and large offer rows and drops every other row, such
        // as the chips row.
        val offers = { fragment.offerAdapter.value.items.mapNotNull { (it as? SmallOfferItem)?.offer ?: (it as? LargeOfferItem)?.offer } }
        idleMainUntil { offers().isNotEmpty() }
        assertEquals(setOf("Game"), offers().map { it.appCategory }.toSet())

        // The chips row is the adapter's first item; its order, Game then App, is why index 1
        // below picks App.
        val chips = fragment.offerAdapter.value.items.first() as ExploreChipsItem
        assertEquals(listOf("Game", "App"), chips.chips!!.map { it.category.name })
        // The second chip of the chips row that the list lays out is checked.
        activityController.resume().visible()
        idleMainUntil { fragment.view?.findViewById<ChipGroup>(R.id.chip_group) != null }
        val group = fragment.requireView().findViewById<ChipGroup>(R.id.chip_group)!!
        group.check(group.getChildAt(1).id)
        idleMainUntil { offers().map { it.appCategory }.toSet() == setOf("App") }
        assertEquals(setOf("App"), offers().map { it.appCategory }.toSet())
    }
}
