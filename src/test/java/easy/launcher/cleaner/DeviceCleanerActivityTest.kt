/*
 * Tests DeviceCleanerActivity inside LauncherApplication. A test Firebase is set up before each
 * test and Koin is stopped after it. Each test launches the activity with the intent that the
 * device info quick setting builds, so it opens the way the tile opens it. One test fakes the
 * system memory figures and checks the RAM text and the toast after a tap. The other checks the
 * battery button with and without a handler for its intent.
 */
package easy.launcher.cleaner

import android.app.ActivityManager
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.workspace.model.ShortcutQuickSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.initTestFirebase

/**
 * The device cleaner: it shows the RAM figures, a tap on the RAM button reports what it freed, and
 * the battery button opens the system's battery usage screen (a toast when no app handles it).
 * It opens in the running program as the +1 page's device info tile (quick setting 2) opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class DeviceCleanerActivityTest {

    /**
     * The application and the activity are started for real, so Firebase needs its test setup
     * before each launch.
     */
    @Before
    fun firebase() = initTestFirebase(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = stopKoin()

    /**
     * The same quick setting the tile uses builds the launch intent, so the test covers the tile's
     * way in.
     */
    private fun tileIntent() = ShortcutQuickSetting("device_info", R.drawable.ic_baseline_memory_24, R.string.device_info, 2)
        .createIntent(ApplicationProvider.getApplicationContext())

    /**
     * Idles the main looper until the condition holds or ten seconds pass.
     */
    private fun waitFor(condition: () -> Boolean) = testsupport.idleMainUntil(10_000, condition)

    @Test
    fun showsRamFiguresAndReportsAlreadyOptimizedWhenNothingWasFreed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // 4L shl 30 is 4 × 2^30 bytes, or 4 GiB, and 1L shl 30 is 1 GiB free. That leaves 3 of 4
        // GiB used, or 75%. totalMem and advertisedMem are both 4 GiB, so the total reads 4.0 GiB
        // whichever one the activity uses.
        val memoryInfo = ActivityManager.MemoryInfo().apply {
            totalMem = 4L shl 30
            advertisedMem = 4L shl 30
            availMem = 1L shl 30
        }
        shadowOf(context.getSystemService(ActivityManager::class.java)).setMemoryInfo(memoryInfo)

        ActivityScenario.launch<DeviceCleanerActivity>(tileIntent()).use { scenario ->
            scenario.onActivity { activity ->
                val ramUsed = activity.requireViewById<TextView>(R.id.used_ram)
                // The figures are filled in after launch, so the test waits for the text before
                // reading it.
                waitFor { ramUsed.text.isNotEmpty() }
                assertEquals("RAM Used: 75%", ramUsed.text.toString())
                assertEquals("Total: 4.0 GiB", activity.requireViewById<TextView>(R.id.total_ram).text.toString())

                val freeRam = activity.requireViewById<TextView>(R.id.free_ram_button)
                assertEquals(activity.getString(R.string.device_cleaner_free_ram), freeRam.text.toString())
                // The shadow's memory figures do not change after the tap, so the expected toast
                // is the one for nothing freed.
                freeRam.performClick()
                waitFor { ShadowToast.getTextOfLatestToast() != null }
                assertEquals("Already optimized!", ShadowToast.getTextOfLatestToast())
            }
        }
    }

    @Test
    fun batteryButtonOpensBatteryUsageOrToastsWhenNothingHandlesIt() {
        ActivityScenario.launch<DeviceCleanerActivity>(tileIntent()).use { scenario ->
            scenario.onActivity { activity ->
                val button = activity.requireViewById<TextView>(R.id.battery_settings_button)
                assertEquals(activity.getString(R.string.device_cleaner_battery_settings), button.text.toString())
                button.performClick()
                // By default Robolectric records started activities without resolving them, so the
                // battery intent is only captured here.
                assertEquals("android.intent.action.POWER_USAGE_SUMMARY", shadowOf(activity).nextStartedActivity.action)

                // With checkActivities on, starting an unresolvable intent throws
                // ActivityNotFoundException, and the activity is expected to show the not-found
                // toast instead.
                shadowOf(activity.application).checkActivities(true)
                button.performClick()
                assertEquals(activity.getString(R.string.toast_activity_not_found), ShadowToast.getTextOfLatestToast())
            }
        }
    }
}
