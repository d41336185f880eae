package easy.launcher.cpa.ui

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.test.core.app.ApplicationProvider
import app.di2.CPA_CONTENT_MODEL_DEPENDENCIES
import easy.launcher.R
import easy.launcher.cpa.data.api.model.CpaOffer
import okhttp3.OkHttpClient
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
import org.robolectric.Shadows.shadowOf
import testsupport.initTestFirebase

@RunWith(RobolectricTestRunner::class)
class EetCpaOfferActivityTest {
    init {
        // The page's content view model as the program declares it, on a plain client.
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(CPA_CONTENT_MODEL_DEPENDENCIES, module { single { OkHttpClient() } })
        }
        initTestFirebase(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() {
        stopKoin()
    }

    private val offer = CpaOffer(
        101, "com.example.puzzle", "Puzzle Quest", "A puzzle game", "Game", "Puzzle", listOf(1),
        "http://127.0.0.1:9/offer/101", "", null, "", "app", "Everyone", 4.5, 1200, "Install", "Free",
        "1M+", null,
    )

    /** The page opened with an offer shows its name; its share item hands "name: market link" to a chooser. */
    @Test
    fun theOfferIsShownAndSharedAsItsNameAndStoreLink() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EetCpaOfferActivity::class.java)
            .putExtra("cpa_offer", offer)
        // Started, not resumed: the content rows (title, images, install button) load on resume, and
        // their bindings are still out (cpa's mapper cases 2-5 and 7).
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
    }
}
