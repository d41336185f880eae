/*
 * Runs four unrelated checks under Robolectric. The first two open the crash reporter screen and
 * test its pager and its delete-logs menu item. The third feeds a half-page scroll to a worm dots
 * indicator and reads the targets of its two springs. The fourth wraps a faulty OffsetMapping in
 * SampleTable, which is expected to throw when a result falls outside the transformed text.
 */
package media.samples

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.ralvolia.core.crash.CrashReporterInitializer
import com.ralvolia.core.crash.reports.ui.CrashReporterActivity
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import crashreport.ui.ViewPagerListener
import androidx.compose.ui.text.input.OffsetMapping
import app.support.CommonUtils2
import java.io.File
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class SampleTableTest {

    @Test
    fun theCrashReporterOpensOnExceptionsAndRemembersTheSelectedPage() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // create can install its own process-wide uncaught exception handler, so the current one
        // is saved and put back on the next line; without that, later tests would run under the
        // crash reporter's handler.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        CrashReporterInitializer().create(context)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // setup() takes the activity through create, start and resume, so its pager and fragments
        // exist before the asserts run.
        val activity = Robolectric.buildActivity(CrashReporterActivity::class.java, Intent(context, CrashReporterActivity::class.java)).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)!!
        // The screen is expected to open on the second page, index 1.
        assertEquals(1, pager.currentItem)

        pager.currentItem = 0

        // The activity must follow page changes: moving the pager to page 0 has to update
        // pagePosition.
        assertEquals(0, activity.pagePosition)
    }

    // Delete logs (TaskRunnable kinds 6 then 5): every log file goes, and both lists are reloaded empty.
    @Test
    fun deletingTheLogsEmptiesTheFolderAndBothLists() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        CrashReporterInitializer().create(context)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // Both files go in the folder the crash reporter reads, before the activity is built, so
        // its lists load them on setup.
        val dir = File(CommonUtils2.getCrashReportDir())
        File(dir, "1_crash.txt").writeText("crash")
        File(dir, "2_exception.txt").writeText("exception")
        val activity = Robolectric.buildActivity(CrashReporterActivity::class.java, Intent(context, CrashReporterActivity::class.java)).setup().get()
        // Of the two files written, the first list is expected to show exactly one.
        assertEquals(1, activity.pagerAdapter.firstFragment.adapter!!.logFiles.size)

        // A true return means the activity handled the delete item itself.
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(R.id.delete_crash_logs)))
        // The files go asynchronously, so the test polls the folder every 20 ms for up to 5 s. It
        // then waits 100 ms more and drains the main looper so the list reloads posted back to the
        // main thread land before the asserts.
        val end = System.currentTimeMillis() + 5000
        while (dir.listFiles()!!.isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, dir.listFiles()!!.size)
        assertEquals(0, activity.pagerAdapter.firstFragment.adapter!!.logFiles.size)
        assertEquals(0, activity.pagerAdapter.secondFragment.adapter!!.logFiles.size)
    }

    @Test
    fun aScrollHalfwayStretchesTheWormToTheNextDot() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The indicator is given its dots and springs by hand, so nothing depends on a pager or on
        // inflation.
        val indicator = WormDotsIndicator(context)
        val row = LinearLayout(context)
        repeat(3) { i ->
            val holder = FrameLayout(context)
            holder.addView(ImageView(context))
            row.addView(holder)
            // Each dot is 20 px wide inside a holder laid out 40 px apart, giving left edges at 0,
            // 40 and 80.
            holder.layout(i * 40, 0, i * 40 + 20, 20)
            indicator.dots.add(holder.getChildAt(0) as ImageView)
        }
        indicator.dotsSize = 20f
        // The springs drive throwaway views; only their final positions are read.
        indicator.dotIndicatorXSpring = SpringAnimation(View(context), DynamicAnimation.TRANSLATION_X)
        indicator.dotIndicatorWidthSpring = SpringAnimation(View(context), DynamicAnimation.SCALE_X)

        ViewPagerListener(SampleTable(indicator), 1).onPageScrolled(1, 0.5f, 0)

        // Halfway from dot 1 to dot 2, the worm starts at dot 1's left edge, x = 40. Its expected
        // width of 60 is the span from 40 to dot 2's right edge, 80 + 20 = 100.
        assertEquals(40f, indicator.dotIndicatorXSpring!!.spring.finalPosition)
        assertEquals(60f, indicator.dotIndicatorWidthSpring!!.spring.finalPosition)
        // The springs' frame handler outlives the test: they settle here, or no later spring gets a frame.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    }

    @Test
    fun aMappingOutsideTheTransformedTextThrows() {
        // This mapping sends every original offset 10 further on, so 2 becomes 12 and lands
        // outside the transformed text.
        val broken = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset + 10
            override fun transformedToOriginal(offset: Int) = offset
        }
        val checked = SampleTable(broken, 5, 5)

        // The back mapping returns 3 unchanged, which is in range, so the wrapper passes it
        // through.
        assertEquals(3, checked.transformedToOriginal(3))
        assertThrows(IllegalStateException::class.java) { checked.originalToTransformed(2) }
    }
}
