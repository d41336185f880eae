package app.dispatch

import android.app.Application
import android.net.ConnectivityManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.adapter.listeners.SearchTextItem
import app.resources.StringResources
import com.ralvolia.feature.search2.ui.main.SearchActivity
import easy.launcher.LauncherApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import search.list.EmptyItem
import searchapi.onWifi
import searchapi.searchStandIn
import testsupport.idleMainUntil

/** The search screen's suggestion list (its SearchEmptyPresenter), on the program's Koin with its search service on a stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class SearchEmptyPresenterTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val standIn = searchStandIn()

    @Test
    fun offlineTheListOffersToTryAgainAndItsTapLoadsTheSuggestions() {
        // A network with no transport: the sponsored client's network check refuses the links' request.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.getSearchInput()!!.setText("web")

        idleMainUntil(10_000) { activity.quickLinksAdapter.items.any { it is EmptyItem } }
        val row = activity.quickLinksAdapter.items.single() as EmptyItem
        assertEquals(app.getString(StringResources.network_unavailable_tap_to_try_again), row.text)

        // Back on Wi-Fi, the row's tap loads the typed text's suggestions again.
        onWifi(app)
        row.onClickListener!!.onClick(View(activity))
        idleMainUntil(10_000) { activity.quickLinksAdapter.items.any { it is SearchTextItem && it.text == "web mail" } }
    }
}
