package app.sheet

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import easy.launcher.Launcher
import easy.launcher.LauncherApplication
import easy.launcher.allapps.view.LauncherAppsListFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.idleFramesUntil
import testsupport.prepareOnboardedLauncher

/**
 * The all-apps drawer's keyboard: the drawer registers HideImeSheetCallback on its sheet, so the
 * keyboard that its search opened goes away as soon as the fully open sheet is dragged down, while
 * the finger is still on it (the drawer's own reset of its search waits for the sheet to hide).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class HideImeSheetCallbackTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startOnboarded() {
        prepareOnboardedLauncher(app)
    }

    @After
    fun stopKoinBetweenTests() {
        stopKoin()
        forgetApiInstances()
    }

    @Test
    fun theSearchKeyboardIsHiddenAsSoonAsTheOpenDrawerIsDraggedDown() {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClassName(app, Launcher::class.java.name)
        val launcher = Robolectric.buildActivity(Launcher::class.java, home).setup().get()
        val container = launcher.binding.allAppsContainer
        container.open("test")
        idleFramesUntil(5_000) { container.isExpanded && container.currentOffset == 1f }
        val search = container.binding.fragmentContainer.getFragment<LauncherAppsListFragment>().searchView!!
        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(search, 0)
        assertTrue(shadowOf(imm).isSoftInputVisible)

        // The user drags the sheet down by its top bar; the finger is still down.
        val root = launcher.window.decorView
        val bar = IntArray(2).also { container.allAppsToolbar.getLocationInWindow(it) }
        val x = bar[0] + container.allAppsToolbar.width / 2f
        val y = bar[1] + container.allAppsToolbar.height / 2f
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, MotionEvent.ACTION_MOVE, x, y + step * 10f, 0))
        }

        assertEquals(BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.from(container).state)
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }
}
