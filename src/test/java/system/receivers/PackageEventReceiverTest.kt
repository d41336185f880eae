/*
 * Registers PackageEventReceiver the way the launcher does and sends it package and user-present
 * broadcasts. Mode 0 is expected to pass on only the package-added broadcast, with its package
 * name. Mode 1 is expected to pass on only the user-present broadcast. Every intent passed on is
 * collected in a list, and Koin is stopped after each test.
 */
package system.receivers

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class PackageEventReceiverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Collects every intent the receiver passes to its action, in order of arrival.
     */
    private val received = ArrayList<Intent>()

    @Before
    fun setUp() {
        // Starts the program's Koin context for each test; tearDown stops it again.
        startTestApp(app)
    }

    @After
    fun tearDown() = stopKoin()

    /** Registers the receiver as the launcher does in onPostCreate. */
    private fun register(mode: Int): PackageEventReceiver {
        val receiver = PackageEventReceiver(mode) { _: Context, intent: Intent -> received.add(intent) }
        // Set by hand, as the launcher does when it registers the receiver itself.
        receiver.registered = true
        // The receiver supplies its own filter. RECEIVER_EXPORTED lets the system-style broadcasts
        // below reach it on newer Android versions.
        ContextCompat.registerReceiver(app, receiver, receiver.filter, ContextCompat.RECEIVER_EXPORTED)
        return receiver
    }

    @Test
    fun packageAddedBroadcastReachesTheLauncherAction() {
        val receiver = register(0)
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added")))
        // The user-present broadcast is for the other mode's receiver.
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idle()
        // Unregistered before the asserts, so the receiver does not outlive the test.
        app.unregisterReceiver(receiver)

        assertEquals(listOf(Intent.ACTION_PACKAGE_ADDED), received.map { it.action })
        // For a "package:" URI the scheme-specific part is the package name.
        assertEquals("com.example.added", received[0].data?.encodedSchemeSpecificPart)
    }

    @Test
    fun userPresentBroadcastReachesTheSettingsAction() {
        val receiver = register(1)
        // The package-removed broadcast must not reach a mode-1 receiver's action.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")))
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idle()
        app.unregisterReceiver(receiver)

        assertEquals(listOf(Intent.ACTION_USER_PRESENT), received.map { it.action })
    }
}
