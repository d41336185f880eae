/*
 * Starts the full launcher after onboarding, taps the phone button of the home hot seat, and
 * checks which dialer activity is started, using the shadow application. Each test registers its
 * dialer activities in the shadow package manager before the launcher starts. After each test,
 * Koin is stopped and cached API instances are forgotten, so the next launcher builds a fresh
 * dependency graph.
 */
package easy.launcher.workspace.widget.hotseat

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LauncherApplication
import easy.launcher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.prepareOnboardedLauncher
import testsupport.startLauncher

/**
 * The home page's hot seat on the running launcher: its phone button dials with the one app that
 * handles ACTION_DIAL; with several, the user picks one, which the slot keeps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class HotSeatFromHomeTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startOnboarded() = prepareOnboardedLauncher(app)

    @After
    fun stopKoinBetweenTests() {
        stopKoin()
        forgetApiInstances()
    }

    private fun homePhoneButton(): HotSeatButtonView {
        val launcher = startLauncher(app).get()
        // hotSeat is nullable, so !! fails the test at once if the workspace built no hot seat.
        return launcher.binding.workspace.hotSeat!!.requireViewById(R.id.hot_seat_phone)
    }

    @Test
    fun thePhoneButtonOpensTheDialer() {
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dial")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(dialer)
            // A single activity handles ACTION_DIAL with CATEGORY_DEFAULT, so the tap is expected
            // to start it directly with no chooser.
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }

        homePhoneButton().performClick()

        // nextStartedActivity removes the intent it returns, so a later call reads the next start
        // instead of this one.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals(dialer, started.component)
    }

    @Test
    fun withSeveralDialersTheChosenOneOpensAndIsKeptForTheNextTap() {
        val dialers = listOf("one", "two").map { ComponentName("com.example.$it", "com.example.$it.Dial") }
        shadowOf(app.packageManager).apply {
            dialers.forEach { dialer ->
                addActivityIfNotPresent(dialer)
                addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT) })
                // Besides handling ACTION_DIAL, each dialer is also registered as a launchable app
                // through ACTION_MAIN with CATEGORY_LAUNCHER.
                addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            }
        }
        val phone = homePhoneButton()

        phone.performClick()
        // The chooser appears through the main looper, so the looper is idled before the latest
        // dialog is read.
        ShadowLooper.idleMainLooper()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // There are two rows, one for each registered dialer.
        assertEquals(2, chooser.listView.adapter.count)
        // Position 1 with id 1 selects the second row, so dialers[1] is the component expected to
        // start.
        chooser.listView.performItemClick(null, 1, 1)
        assertEquals(dialers[1], shadowOf(app).nextStartedActivity.component)

        // The choice is stored for the slot: the next tap opens that app with no question.
        phone.performClick()
        ShadowLooper.idleMainLooper()
        // The latest dialog is still the chooser from the first tap, which shows that the second
        // tap opened no new dialog.
        assertSame(chooser, ShadowDialog.getLatestDialog())
        assertEquals(dialers[1], shadowOf(app).nextStartedActivity.component)
    }
}
