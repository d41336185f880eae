package easy.launcher.cleaner

import android.app.ActivityManager
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The device cleaner: it shows the RAM figures, a tap on the RAM button reports what it freed, and
 * the battery button opens the system's battery usage screen (a toast when no app handles it).
 */
@RunWith(RobolectricTestRunner::class)
class DeviceCleanerActivityTest {

    private fun waitFor(condition: () -> Boolean) = testsupport.idleMainUntil(10_000, condition)

    @Test
    fun showsRamFiguresAndReportsAlreadyOptimizedWhenNothingWasFreed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val memoryInfo = ActivityManager.MemoryInfo().apply {
            totalMem = 4L shl 30
            advertisedMem = 4L shl 30
            availMem = 1L shl 30
        }
        shadowOf(context.getSystemService(ActivityManager::class.java)).setMemoryInfo(memoryInfo)

        ActivityScenario.launch(DeviceCleanerActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val ramUsed = activity.requireViewById<TextView>(R.id.used_ram)
                waitFor { ramUsed.text.isNotEmpty() }
                assertEquals("RAM Used: 75%", ramUsed.text.toString())
                assertEquals("Total: 4.0 GiB", activity.requireViewById<TextView>(R.id.total_ram).text.toString())

                activity.requireViewById<android.view.View>(R.id.free_ram_button).performClick()
                waitFor { ShadowToast.getTextOfLatestToast() != null }
                assertEquals("Already optimized!", ShadowToast.getTextOfLatestToast())
            }
        }
    }

    @Test
    fun batteryButtonOpensBatteryUsageOrToastsWhenNothingHandlesIt() {
        ActivityScenario.launch(DeviceCleanerActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val button = activity.requireViewById<android.view.View>(R.id.battery_settings_button)
                button.performClick()
                assertEquals("android.intent.action.POWER_USAGE_SUMMARY", shadowOf(activity).nextStartedActivity.action)

                shadowOf(activity.application).checkActivities(true)
                button.performClick()
                assertEquals(activity.getString(R.string.toast_activity_not_found), ShadowToast.getTextOfLatestToast())
            }
        }
    }
}
