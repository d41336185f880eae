package easy.launcher.cpa.ui

import android.app.Application
import android.net.Uri
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.cpa.items.CategoryItem
import app.cpa.items.LargeOfferItem
import app.cpa.items.SmallOfferItem
import app.resources15.MenuIds
import app.ui.binding.MainScaffoldBinding
import androidx.databinding.DataBindingUtil
import cpaapi.CpaApiStubServer
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.cpa.data.api.model.CpaOffer
import easy.launcher.cpa.ui.fragment.explore.ExploreFragment
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryFragment
import easy.launcher.workspace.NegativeOne
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.idleMainUntil
import testsupport.initTestFirebase
import testsupport.prepareOnboardedLauncher
import testsupport.startLauncher

/**
 * The offers screens on the program's start (its application's Koin), with the offers server's
 * stand-in at the port of the program's setting (cpa_api_base_url).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class EetCpaOffersListActivityTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val server = CpaApiStubServer.start(Uri.parse(app.getString(R.string.cpa_api_base_url)).port)

    @After
    fun stop() {
        stopKoin()
        forgetApiInstances()
        server.stop()
    }

    /** The list opens on its explore page with the server's offers; its Games tab lists the game categories. */
    @Test
    fun theListOpensOnExploreAndItsGamesTabListsTheGameCategories() {
        initTestFirebase(app)
        val activity = Robolectric.buildActivity(EetCpaOffersListActivity::class.java).setup().get()
        val page = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) }
        val offers = {
            (page() as? ExploreFragment)?.offerAdapter?.value?.items.orEmpty()
                .mapNotNull { (it as? SmallOfferItem)?.offer ?: (it as? LargeOfferItem)?.offer }
        }
        idleMainUntil(20_000) { offers().isNotEmpty() }
        assertEquals(setOf("Game"), offers().map { it.appCategory }.toSet())

        val binding = DataBindingUtil.getBinding<MainScaffoldBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        binding.bottomNav.selectedItemId = MenuIds.item_games
        val rows = { (page() as? TopLevelCategoryFragment)?.secondaryAdLoader?.items.orEmpty().filterIsInstance<CategoryItem>() }
        idleMainUntil(20_000) { rows().isNotEmpty() }
        assertEquals(listOf("Puzzle", "Arcade"), rows().map { it.category })
    }

    /** The -1 page's offer opens the list with the offer's page above it, which shows that offer. */
    @Test
    fun theMinusOnePagesOfferOpensItsPageAboveTheList() {
        prepareOnboardedLauncher(app)
        val launcher = startLauncher(app).get()
        val offer = CpaOffer(
            101, "com.example.puzzle", "Puzzle Quest", "A puzzle game", "Game", "Puzzle", listOf(1),
            server.baseUrl + "offer/101", "", null, "", "app", "Everyone", 4.5, 1200, "Install", "Free", "1M+", null,
        )
        (launcher.binding.viewPager.getChildAt(0) as NegativeOne).onViewCpaOffer(offer)

        // Robolectric hands the started activities back last first.
        val offerIntent = shadowOf(launcher).nextStartedActivity
        assertEquals(EetCpaOffersListActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component?.className)
        val page = Robolectric.buildActivity(EetCpaOfferActivity::class.java, offerIntent).create().get()
        assertFalse(page.isFinishing)
        assertEquals(101L, page.offer.id)
    }
}
