/*
 * Loads resume and pause events into Robolectric's UsageStatsManager shadow, then takes the first
 * list from UsageAccessUtils.getAppsUsageFlow and checks the launch count and last use of each
 * activity. A second test switches the usage-stats app-op mode and checks that hasUsageAccess
 * follows it. Both tests go through the context held by UsageAccessUtils, so getInstance is called
 * before that context is read.
 */
package easy.launcher.usage

import android.app.AppOpsManager
import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import i3.AppUsageInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder
import testsupport.idleMainUntil
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class UsageStatsLoaderTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Only ACTIVITY_RESUMED events built here are counted as launches. Any other event type is
     * left out of the counts.
     */
    private fun resumed(pkg: String, cls: String, at: Long) =
        EventBuilder.buildEvent().setPackage(pkg).setClass(cls).setTimeStamp(at)
            .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build()

    @Test
    fun theFlowListsEachActivityWithItsLaunchesAndLastUse() {
        // The loader reads the application context that the first getInstance stored.
        UsageAccessUtils.getInstance(app)
        val context = UsageAccessUtils.context
        // Event times are set relative to the wall clock, so they fall inside the loader's
        // look-back window from now.
        val now = System.currentTimeMillis()
        shadowOf(context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager).apply {
            addEvent(resumed("com.example.mail", "com.example.mail.Main", now - 3_000))
            addEvent(resumed("com.example.mail", "com.example.mail.Main", now - 1_000))
            addEvent(resumed("com.example.maps", "com.example.maps.Map", now - 2_000))
            // Pauses and events older than the five days looked back over are not launches.
            addEvent(EventBuilder.buildEvent().setPackage("com.example.maps").setClass("com.example.maps.Map")
                .setTimeStamp(now - 500).setEventType(UsageEvents.Event.ACTIVITY_PAUSED).build())
            addEvent(resumed("com.example.old", "com.example.old.Main", now - 6L * 24 * 3600 * 1000))
        }

        var loaded: List<AppUsageInfo>? = null
        // The flow is collected with runBlocking on a separate thread. This leaves the test thread
        // free for idleMainUntil to run main-looper work until the result is set, with a
        // ten-second limit.
        thread { loaded = runBlocking { UsageAccessUtils.getAppsUsageFlow().first() } }
        idleMainUntil(10_000) { loaded != null }

        // Worked example: mail resumes at now-3000 and now-1000, giving 2 launches with last use
        // now-1000. Maps resumes once at now-2000, giving 1 launch with last use now-2000, and its
        // pause at now-500 does not count. The six-day-old event is dropped. The expected list
        // puts mail before maps.
        assertEquals(
            listOf("com.example.mail.Main" to (2 to now - 1_000), "com.example.maps.Map" to (1 to now - 2_000)),
            loaded!!.map { it.mClassName to (it.mLaunchCount to it.mLastTimeUsed) }
        )
    }

    @Test
    fun onlyAnAllowedUsageStatsModeCountsAsAccess() {
        val utils = UsageAccessUtils.getInstance(app)
        val context = UsageAccessUtils.context
        val appOps = shadowOf(context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        // The default mode is set first, and hasUsageAccess must still be false. Only the switch
        // to MODE_ALLOWED turns it true.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_DEFAULT)
        assertFalse(utils.hasUsageAccess())
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        assertTrue(utils.hasUsageAccess())
    }
}
