package app.connectivity

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.exception.NoNetworkException
import com.ralvolia.feature.search2.ui.main.SearchActivity
import com.ralvolia.feature.search2.ui.main.SearchActivityObserver
import easy.launcher.LauncherApplication
import java.lang.ref.WeakReference
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import searchapi.onWifi
import searchapi.searchStandIn

/**
 * The search screen's wait for a network: a no-network error of its action cards registers the
 * ConnectivityReceiver, which stays while the device is offline and, on a connection, hands back to
 * the screen (SearchActivityLambda kind 1), which unregisters it. (The action cards never fail in
 * the first commit, so the error is handed to their observer here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class ConnectivityReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The query that the screen runs again on a connection goes to a stand-in server.
    @get:Rule
    val standIn = searchStandIn()

    private fun registered() = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<ConnectivityReceiver>()

    @Test
    fun aConnectionAfterANoNetworkErrorUnregistersTheReceiver() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()

        // The action cards' observer, as the activity registers it, is handed the no-network error.
        SearchActivityObserver(activity, 1)(NetworkError(null, NoNetworkException()))
        val receiver = activity.networkReceiver
        assertNotNull(receiver)
        assertSame(receiver, registered().single())
        // The receiver holds the screen's callback weakly and nothing else holds it (the first
        // commit's way): the test keeps it for its length, or a collection would drop the broadcast.
        val callback = (ConnectivityReceiver::class.java.getDeclaredField("target")
            .apply { isAccessible = true }.get(receiver) as WeakReference<*>).get()

        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(receiver, activity.networkReceiver)

        onWifi(app)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.networkReceiver)
        assertNull(registered().singleOrNull())
        assertNotNull(callback)
    }
}
