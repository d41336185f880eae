package easy.launcher.workspace

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.emergency.widget.EmergencySlideView
import easy.launcher.LauncherApplication
import menu.LongPressMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import prefs.getLauncherSettings
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.prepareOnboardedLauncher
import testsupport.startLauncher

/**
 * The +1 page's emergency slider on the running launcher, swiped to from home: a long press on it
 * offers to remove it, and once that is confirmed the setting is off and the page shows no slider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class PositiveOneEmergencySliderTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun stopKoinBetweenTests() {
        // The process's one LauncherPrefs outlives the test in its sandbox.
        app.getLauncherSettings().put("workspace_emergency_slider_enabled", true, sync = true)
        stopKoin()
        forgetApiInstances()
    }

    private fun sliderIn(view: View): EmergencySlideView? = when (view) {
        is EmergencySlideView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { sliderIn(view.getChildAt(it)) }
        else -> null
    }

    /** Starts the onboarded launcher, swipes to its +1 page and runs [test] once the page shows its slider. */
    private fun onSliderPage(test: (WorkspaceViewPager, PositiveOne, EmergencySlideView) -> Unit) {
        freshUiDispatcher()
        prepareOnboardedLauncher(app)
        val controller = startLauncher(app)
        try {
            val pager = controller.get().binding.viewPager
            pager.setCurrentItem(2, false)
            val page = pager.getChildAt(2) as PositiveOne
            idleFramesUntil(10_000, listOf(page)) { sliderIn(page) != null }
            test(pager, page, sliderIn(page)!!)
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The slider's update on the page's attach flag: each time the page is shown the slider plays
     * its hint; the page left plays none.
     */
    @Test
    fun showingThePagePlaysTheSlidersHintAndLeavingItPlaysNone() {
        onSliderPage { pager, page, slider ->
            var hints = 0
            slider.animatedView.animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    hints++
                }
            })
            // Each update hands the view new handlers, which tells when it has run.
            var handlers = slider.callback
            pager.setCurrentItem(1, false)
            idleFramesUntil(10_000, listOf(page)) { slider.callback !== handlers }
            assertEquals(0, hints)

            handlers = slider.callback
            pager.setCurrentItem(2, false)
            idleFramesUntil(10_000, listOf(page)) { slider.callback !== handlers }
            assertEquals(1, hints)
        }
    }

    @Test
    fun aLongPressOnTheSliderOffersItsRemovalWhichTurnsItOff() {
        onSliderPage { _, page, slider ->
            val time = SystemClock.uptimeMillis()
            slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            idleFramesUntil(10_000) { shadowOf(app).latestPopupWindow is LongPressMenu }

            val rows = shadowOf(app).latestPopupWindow.contentView as RecyclerView
            idleFramesUntil(10_000) { rows.childCount == 1 }
            rows.getChildAt(0).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            // The dialog hands the button's click to the main looper.
            idleFramesUntil(10_000, listOf(page)) { sliderIn(page) == null }
            assertFalse(app.getLauncherSettings().get("workspace_emergency_slider_enabled", true))
        }
    }
}
