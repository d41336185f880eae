package easy.launcher.cpa.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.test.core.app.ApplicationProvider
import app.cpa.items.GooglePlayButtonItem
import app.cpa.items.HeroImageItem
import app.cpa.items.TitleItem
import cpaitems.BulletListItem
import app.di2.CPA_CONTENT_MODEL_DEPENDENCIES
import app.di2.CPA_INSTALLS_DEPENDENCIES
import com.google.android.material.button.MaterialButton
import easy.launcher.DrawableIds
import java.io.IOException
import java.util.concurrent.CountDownLatch
import easy.launcher.R
import easy.launcher.data.repository.EventLoggerImplTest.RecordingFirebaseAnalytics
import easy.launcher.cpa.data.api.model.CpaOffer
import declarations.ModuleDeclarations
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.PHONE
import testsupport.initTestFirebase
import testsupport.overlapping
import testsupport.placeInWindow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class])
class EetCpaOfferActivityTest {
    private val release = CountDownLatch(1)

    init {
        // The page's view models as LauncherKoinSetup lists them.
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // The content request waits until the test ends, so the page stays loading.
            val client = OkHttpClient.Builder().addInterceptor { release.await(); throw IOException("test over") }.build()
            modules(CPA_CONTENT_MODEL_DEPENDENCIES, CPA_INSTALLS_DEPENDENCIES, module(false, ModuleDeclarations(23)), module { single { client } })
        }
        initTestFirebase(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() {
        release.countDown()
        stopKoin()
        RecordingFirebaseAnalytics.logged.clear()
    }

    /** The offer's parameters (LambdaDispatcher kind 27) of the one [event] logged, with [extra]'s. */
    private fun assertOfferEvent(event: String, vararg extra: Pair<String, String>) {
        val params = RecordingFirebaseAnalytics.logged.single { it.first == event }.second!!
        val keys = listOf("id", "item_id", "item_category") + extra.map { it.first }
        assertEquals(listOf(101L, "com.example.puzzle", "Game") + extra.map { it.second }, keys.map { params.get(it) })
    }

    private val offer = CpaOffer(
        101, "com.example.puzzle", "Puzzle Quest", "A puzzle game", "Game", "Puzzle", listOf(1),
        "http://127.0.0.1:9/offer/101", "", null, "", "app", "Everyone", 4.5, 1200, "Install", "Free",
        "1M+", null,
    )

    /** The page opened with an offer shows its name; its share item hands "name: market link" to a chooser and logs the share. */
    @Test
    fun theOfferIsShownAndSharedAsItsNameAndStoreLink() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EetCpaOfferActivity::class.java)
            .putExtra("cpa_offer", offer)
        val activity = Robolectric.buildActivity(EetCpaOfferActivity::class.java, intent).create().start().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The collapsed title in the page's toolbar.
        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar)!!
        assertEquals(listOf("Puzzle Quest"), toolbar.children.filterIsInstance<TextView>().map { it.text.toString() }.toList())

        val menu = MenuBuilder(activity)
        activity.onCreateOptionsMenu(menu)
        menu.getItem(0).let { menu.performItemAction(it, 0) }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Puzzle Quest: https://play.google.com/store/apps/details?id=com.example.puzzle", share.getStringExtra(Intent.EXTRA_TEXT))
        assertOfferEvent("cpa_offer_shared")
    }

    /** An offer for the web opens its link in a viewer and the page closes, with no error shown. */
    @Test
    fun anOfferForTheWebOpensItsLinkAndClosesWithNoErrorToast() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EetCpaOfferActivity::class.java)
            .putExtra("cpa_offer", offer.copy(target = "web"))
        val activity = Robolectric.buildActivity(EetCpaOfferActivity::class.java, intent).create().get()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(offer.link), opened.data)
        assertTrue(activity.isFinishing)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /** Resumed, the page lists the offer's title while its content loads; the install row opens the offer's store page. */
    @Test
    fun theRowsAreBoundAndTheInstallButtonOpensTheStore() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EetCpaOfferActivity::class.java)
            .putExtra("cpa_offer", offer)
        val activity = Robolectric.buildActivity(EetCpaOfferActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = (activity.findViewById<View>(R.id.appbar)!!.parent as ViewGroup).children.filterIsInstance<RecyclerView>().single()
        assertEquals("Puzzle Quest", ((list.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())

        // The loaded page's hero image and install rows (its app details row's binding is still out);
        // the hero image opens the image viewer.
        val install = GooglePlayButtonItem(itemId = DrawableIds.mono_ic_google_play_store, intent = Intent(Intent.ACTION_VIEW, offer.marketLink))
        activity.contentAdapter.submitList(listOf(TitleItem(title = offer.appName), HeroImageItem(offer.featuredImage), install))
        shadowOf(Looper.getMainLooper()).idle()
        (list.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        assertNotNull(activity.imageViewer)
        val button = (list.getChildAt(2) as ViewGroup).getChildAt(0) as MaterialButton
        assertEquals("Get on Google Play", button.text.toString())
        button.performClick()
        assertEquals(offer.marketLink, shadowOf(activity).nextStartedActivity.data)
        // The store opened, the click and the leaving are logged with the offer's parameters.
        assertOfferEvent("cpa_offer_clicked")
        assertOfferEvent("leaving_app", "value" to "market")
    }

    /**
     * On a phone, the loading page's first rows (its title and a bullet list) show in full below
     * the app bar, each bullet beside its text, with the progress centred over the list.
     */
    @Test
    @Config(qualifiers = PHONE)
    fun onAPhoneTheFirstRowsShowBelowTheAppBarWithEachBulletBesideItsText() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EetCpaOfferActivity::class.java)
            .putExtra("cpa_offer", offer)
        val activity = Robolectric.buildActivity(EetCpaOfferActivity::class.java, intent).setup().get()
        val lines = listOf("Works offline", "Dark theme").map { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        activity.contentAdapter.submitList(listOf(TitleItem(title = offer.appName), BulletListItem(lines)))
        shadowOf(Looper.getMainLooper()).idle()
        val appBar = activity.findViewById<View>(R.id.appbar)!!.placeInWindow()
        val list = (activity.findViewById<View>(R.id.appbar)!!.parent as ViewGroup).children.filterIsInstance<RecyclerView>().single()
        val window = activity.window.decorView.placeInWindow()
        assertEquals(2, list.childCount)
        list.children.map { it.placeInWindow() }.forEach { assertTrue("$it below $appBar", it.top >= appBar.bottom && it.bottom <= window.bottom) }
        val bullets = ((list.getChildAt(1) as ViewGroup).getChildAt(0) as RecyclerView).children.toList()
        assertEquals(2, bullets.size)
        bullets.forEach { row -> assertEquals(emptyList<String>(), overlapping(row.findViewById(R.id.bullet)!!, (row as ViewGroup).getChildAt(1))) }
        val progress = activity.findViewById<View>(R.id.progress_bar)!!.placeInWindow()
        assertTrue("$progress centred over ${list.placeInWindow()}", list.placeInWindow().contains(progress) && progress.centerX() == window.centerX())
    }
}
