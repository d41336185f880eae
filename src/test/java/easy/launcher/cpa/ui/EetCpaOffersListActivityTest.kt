package easy.launcher.cpa.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.cpa.items.CategoryItem
import app.cpa.items.ContentItem
import app.cpa.items.LargeOfferItem
import app.cpa.items.SmallOfferItem
import app.resources15.MenuIds
import coil.Coil
import app.ui.binding.MainScaffoldBinding
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import cpaapi.CpaApiStubServer
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.cpa.data.api.model.CpaOffer
import easy.launcher.cpa.installs.CpaInstallsDatabase
import easy.launcher.cpa.ui.fragment.explore.ExploreFragment
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryFragment
import easy.launcher.deeplink.FeatureDeepLinkActivity
import easy.launcher.workspace.NegativeOne
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.PHONE
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.idleMainUntil
import testsupport.initTestFirebase
import testsupport.placeInWindow
import testsupport.prepareOnboardedLauncher
import testsupport.startLauncher
import testsupport.tapAtItsPlace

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
        // The offers' pictures load through Coil's singleton.
        Coil.reset()
    }

    /** The list opens on its explore page with the server's offers; its tabs show icons, and its Games and Apps tabs list their categories. */
    @Test
    fun theListOpensOnExploreAndItsIconedGamesAndAppsTabsListTheirCategories() {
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
        // Each tab shows an icon; a tap on Games, then on Apps, lists that tab's categories.
        binding.bottomNav.menu.children.forEach { assertNotNull(views(binding.bottomNav.findViewById<View>(it.itemId)!!).filterIsInstance<ImageView>().single().drawable) }
        binding.bottomNav.findViewById<View>(MenuIds.item_games)!!.performClick()
        val rows = { (page() as? TopLevelCategoryFragment)?.secondaryAdLoader?.items.orEmpty().filterIsInstance<CategoryItem>() }
        idleMainUntil(20_000) { rows().isNotEmpty() }
        assertEquals(listOf("Puzzle", "Arcade"), rows().map { it.category })
        binding.bottomNav.findViewById<View>(MenuIds.item_apps)!!.performClick()
        idleMainUntil(20_000) { rows().map { it.category } == listOf("Tools") }
    }

    /** On a phone, the explore page's first offer shows in full below the app bar and above the bottom navigation, with the page's progress centred over its list. */
    @Test
    @Config(qualifiers = PHONE)
    fun onAPhoneTheFirstOfferShowsInFullBelowTheAppBar() {
        initTestFirebase(app)
        val activity = Robolectric.buildActivity(EetCpaOffersListActivity::class.java).setup().get()
        val explore = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as? ExploreFragment }
        idleMainUntil(20_000) { explore()?.view?.findViewById<ChipGroup>(R.id.chip_group) != null }
        val list = (explore()!!.requireView() as ViewGroup).children.filterIsInstance<RecyclerView>().single()
        val first = list.children.first { "Offer" in texts(it).joinToString() }.placeInWindow()
        val appBar = activity.findViewById<View>(R.id.appbar)!!.placeInWindow()
        val bottomNav = activity.findViewById<View>(R.id.bottom_nav)!!.placeInWindow()
        assertTrue("$first between $appBar and $bottomNav", first.top >= appBar.bottom && first.bottom <= bottomNav.top)
        val progress = explore()!!.requireView().findViewById<View>(R.id.progress_bar)!!.placeInWindow()
        assertTrue("$progress centred in ${list.placeInWindow()}", list.placeInWindow().let { it.contains(progress) && it.centerX() == progress.centerX() && it.centerY() == progress.centerY() })
    }

    /**
     * The offers' feature link opens the list; a tap on its checked chip changes nothing, and
     * tapping its "Popular Apps" chip lists the App offers.
     */
    @Test
    fun theFeatureLinksListKeepsItsCheckedChipAndShowsATappedChipsCategory() {
        initTestFirebase(app)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("easylauncher://app/feature/cpa"))
        Robolectric.buildActivity(FeatureDeepLinkActivity::class.java, link).setup()
        idleMainUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
        val activity = Robolectric.buildActivity(EetCpaOffersListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val explore = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as? ExploreFragment }
        val categories = { explore()?.offerAdapter?.value?.items.orEmpty().mapNotNull { ((it as? SmallOfferItem)?.offer ?: (it as? LargeOfferItem)?.offer)?.appCategory }.toSet() }
        idleMainUntil(20_000) { categories() == setOf("Game") && explore()?.view?.findViewById<ChipGroup>(R.id.chip_group) != null }

        val chips = explore()!!.requireView().findViewById<ChipGroup>(R.id.chip_group)!!
        val checked = chips.checkedChipId
        chips.findViewById<Chip>(checked)!!.performClick()
        assertEquals(checked, chips.checkedChipId)
        views(chips).filterIsInstance<Chip>().single { it.text == "Popular Apps" }.performClick()
        idleMainUntil(20_000) { categories() == setOf("App") }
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

    /** [view] and the views under it. */
    private fun views(view: View): List<View> = listOf(view) + (view as? ViewGroup)?.children.orEmpty().flatMap { views(it) }

    /** The texts that [view] shows. */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    /** Lays the list out as a screen does (Robolectric draws no frames), tall enough for its rows. */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
    }

    /**
     * The App offer whose target is the app (the server's offer 203) opens its page, which draws
     * the content that the server serves at its link; its Get button opens Play and records the install.
     */
    @Test
    fun anAppTargetOfferOpensItsPageWithTheServedContentAndItsGetButtonRecordsTheInstall() {
        initTestFirebase(app)
        val activity = Robolectric.buildActivity(EetCpaOffersListActivity::class.java).setup().get()
        val explore = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as? ExploreFragment }
        idleMainUntil(20_000) { explore()?.view?.findViewById<ChipGroup>(R.id.chip_group) != null }
        val chips = explore()!!.requireView().findViewById<ChipGroup>(R.id.chip_group)!!
        chips.check(chips.getChildAt(1).id)
        val list = (explore()!!.requireView() as ViewGroup).children.filterIsInstance<RecyclerView>().single()
        idleMainUntil(20_000) { list.laidOut().children.any { "Offer 203" in texts(it) } }
        list.children.first { "Offer 203" in texts(it) }.performClick()

        val page = Robolectric.buildActivity(EetCpaOfferActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idleMainUntil(20_000) { page.contentAdapter.items.any { it is ContentItem } }
        val rows = (page.findViewById<View>(R.id.appbar)!!.parent as ViewGroup).children.filterIsInstance<RecyclerView>().single()
        // The title, the details (rating, installs, age) and the served text, above the Get button.
        assertEquals(
            listOf("Offer 203", "4.4", "5K+", "1+", "Offer 203", "Keeps your notes in sync", "\u2022", "Works offline", "\u2022", "Dark theme", "Get on Google Play"),
            texts(rows.laidOut().laidOut()),
        )
        views(rows).filterIsInstance<MaterialButton>().single().performClick()
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.offer203"), shadowOf(page).nextStartedActivity.data)
        val installs = GlobalContext.get().get<CpaInstallsDatabase>().openHelper.readableDatabase
        val installRows = { installs.query("SELECT id, package_name FROM cpa_install").use { c -> buildList { while (c.moveToNext()) add(c.getLong(0) to c.getString(1)) } } }
        idleMainUntil(20_000) { installRows().isNotEmpty() }
        assertEquals(listOf(203L to "com.example.offer203"), installRows())
    }

    /** On a phone, offer 203's page shows the server's picture; a tap opens it in a full-screen viewer, which back closes. */
    @Test
    @Config(qualifiers = PHONE)
    fun onAPhoneAnOffersPictureOpensInAFullScreenViewerThatBackCloses() {
        initTestFirebase(app)
        val offer = CpaOffer(
            203, "com.example.offer203", "Offer 203", "Keeps your notes in sync", "App", "Tools", listOf(2),
            server.baseUrl + "offer/203", "", null, "", "app", "Everyone", 4.4, 10, "Install", "Free", "5K+", null,
        )
        val page = Robolectric.buildActivity(EetCpaOfferActivity::class.java, Intent(app, EetCpaOfferActivity::class.java).putExtra("cpa_offer", offer)).setup()
        val picture = { views(page.get().window.decorView).filterIsInstance<ImageView>().firstOrNull { it.drawable is BitmapDrawable && it.height > 0 } }
        idleMainUntil(20_000) { picture() != null }
        picture()!!.tapAtItsPlace()
        idleMainUntil(20_000) { ShadowDialog.getLatestDialog() != null }
        val viewer = ShadowDialog.getLatestDialog()
        val shown = { views(viewer.window!!.decorView).filterIsInstance<ImageView>().singleOrNull { it.drawable is BitmapDrawable } }
        idleMainUntil(20_000) { shown() != null }
        assertEquals(page.get().window.decorView.placeInWindow(), viewer.window!!.decorView.placeInWindow())
        // The server's 16x9 picture, over the whole screen.
        assertEquals(listOf(16, 9), (shown()!!.drawable as BitmapDrawable).bitmap.let { listOf(it.width, it.height) })
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) viewer.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertFalse(viewer.isShowing)
        page.pause().stop().destroy()
    }
}
