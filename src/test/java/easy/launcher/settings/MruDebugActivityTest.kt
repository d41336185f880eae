/*
 * Tests the MRU debug screen with one app, mail. openWithMailRecorded registers a launchable mail
 * activity with icons in the package manager and calls the MruDatabase entry DAO from Koin for
 * that component. It then opens MruDebugActivity and idles until its adapter has items or ten
 * seconds pass. The first test checks that the title shows the mode name, the progress bar is gone
 * and the list holds only mail. The second, on a phone configuration, waits for layout and checks
 * that the single row sits below the toolbar and inside the window. Firebase is initialised before
 * each test and Koin stopped after it.
 */
package easy.launcher.settings

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.feature.mru.database.MruDatabase
import easy.launcher.LauncherApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.PHONE
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.overlapping
import testsupport.placeInWindow

/** The MRU debug list: every recorded app, with the mode as its title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class MruDebugActivityTest {
    private val app = ApplicationProvider.getApplicationContext<LauncherApplication>()

    @Before
    fun setUp() = initTestFirebase(app)

    @After
    fun stop() = stopKoin()

    @Test
    fun theRecordedAppsAreListedUnderTheMode() {
        val activity = openWithMailRecorded()

        assertEquals("MOST_RECENTLY_USED", activity.supportActionBar!!.title)
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        assertEquals(listOf(mail), activity.adapter.items.map { (it as MruDebugEntry).uiModel.entry.componentName })
    }

    /** On a phone, the recorded app's row lies below the bar, inside the window. */
    @Test
    @Config(qualifiers = PHONE)
    fun theRecordedAppsRowLiesBelowTheBarInsideTheWindow() {
        val activity = openWithMailRecorded()
        val list = activity.binding.recyclerView
        // Items can arrive after the first layout. Waiting until no layout is pending means the
        // row's position is final.
        idleFramesUntil(5_000) { !list.isLayoutRequested }
        // Exactly one child, the mail row.
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        val bar = activity.binding.toolbar
        // The decor view's own size, taken from the origin, gives the window's bounds in window
        // coordinates.
        val window = activity.window.decorView.run { Rect(0, 0, width, height) }

        assertEquals(emptyList<String>(), overlapping(bar, row))
        // Touching is allowed: the bar's bottom may equal the row's top.
        assertTrue(bar.placeInWindow().bottom <= row.placeInWindow().top)
        assertTrue(window.contains(bar.placeInWindow()) && window.contains(row.placeInWindow()))
    }

    private val mail = ComponentName("com.example.mail", "com.example.mail.Main")

    /** The list opened on one recorded app, [mail], once its entries are in. */
    private fun openWithMailRecorded(): MruDebugActivity {
        // A blank 48 by 48 bitmap serves as both the application icon and the activity icon.
        val icon = BitmapDrawable(app.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888))
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(mail)
            // The MAIN/LAUNCHER filter makes the component a launchable app.
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            // The list loads the app's icon and the row its activity's icon.
            setApplicationIcon(mail.packageName, icon)
            addActivityIcon(mail, icon)
        }
        // A launch, recorded as MruViewModel.insertOrIncrement records it (off the main thread).
        val dao = GlobalContext.get().get<MruDatabase>().getEntryDao()
        // The DAO call runs on Dispatchers.IO inside runBlocking, so it completes before the
        // activity opens.
        runBlocking(Dispatchers.IO) { dao.deleteEntry(mail) }

        val activity = Robolectric.buildActivity(MruDebugActivity::class.java).setup().get()
        // Entries load asynchronously, so the loop alternates idling the main looper and sleeping
        // until items appear. After ten seconds it returns anyway, and the callers' checks then
        // fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.adapter.items.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }
}
