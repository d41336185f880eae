/*
 * Starts the launcher application under Robolectric and checks that it registered a
 * NetworkChangeReceiver for connectivity changes at run time. The test then sends that broadcast
 * and expects exactly one unique work named NetworkScanWork to be queued. WorkManager is reset and
 * initialised with one single-thread executor as both its work and task executor, so the enqueue
 * completes in order before the query runs behind it.
 */
package easy.launcher

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ralvolia.feature.remote.network.receivers.NetworkChangeReceiver
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The application registers the network-change receiver at run time, so a change queues a scan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class NetworkChangeRegistrationTest {

    @After
    fun stopKoinBetweenTests() {
        // The application starts Koin in each test, so stopping it here lets the next test's
        // application start it again.
        stopKoin()
    }

    @Test
    fun connectivityChangeAfterStartQueuesANetworkScan() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Registered at run time: no manifest receiver hears this broadcast on API 24 and later.
        assertTrue(shadowOf(app).registeredReceivers.any {
            // Only a receiver of this class whose filter holds the connectivity action counts.
            it.broadcastReceiver is NetworkChangeReceiver && it.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)
        })
        val serial = Executors.newSingleThreadExecutor()
        // Clearing the delegate drops any WorkManager left over in the sandbox, so initialize can
        // install a fresh one.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().setExecutor(serial).setTaskExecutor(serial).build())

        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Robolectric delivers the broadcast on the main looper, and idling it runs the receiver's
        // onReceive.
        shadowOf(Looper.getMainLooper()).idle()

        // get() blocks until the query, queued on the serial executor, returns; one entry means
        // the receiver enqueued the scan.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("NetworkScanWork").get().size)
    }
}
