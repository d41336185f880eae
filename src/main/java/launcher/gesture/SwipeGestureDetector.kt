/*
 * Turns vertical flings on a SwipeLayout into launcher actions: an upward fling opens the app
 * drawer, and a downward fling runs whatever the workspace_swipe_down_action setting names. The
 * layout owns the GestureDetector that calls this listener and supplies the slop, the velocity
 * limits and the listener used here. Actions run only when that listener is set, and it is cast to
 * LauncherSwipeListener and its launcher to Launcher.
 */
package launcher.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import app.support.CommonUtils2.Companion.getLauncherSettings
import app.util3.performHapticTick
import bot.box.appusage.utils.LauncherSwipeListener
import easy.launcher.Launcher
import launcher.popup.SettingsItem
import menu.LongPressMenu
import timber.log.Timber
import kotlin.math.abs

class SwipeGestureDetector(val view: SwipeLayout) :
    GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true for the down event marks the touch as consumed, so the layout keeps receiving
     * the rest of the gesture and onFling can fire.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(
        event: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        Timber.d("onFling: y1 = ${event?.y}, y2 = ${e2.y}, velocityY = $velocityY")
        // With no start event the start is taken as 0, so each delta becomes the end coordinate
        // itself.
        val yDelta = e2.y - (event?.y ?: 0f)
        val xDelta = e2.x - (event?.x ?: 0f)
        // Only mostly-vertical flings pass. For example, x moves 40 and y moves -300 at a
        // velocityY of -2000 that lies inside the range, so the fling goes on as a swipe up. A
        // sideways fling, one shorter than the slop, or one too slow or too fast is handed to the
        // default handler.
        if (abs(xDelta) >= abs(yDelta) || abs(yDelta) < view.touchSlop ||
            abs(velocityY.toInt()) !in view.minFlingVelocity..view.maxFlingVelocity
        ) {
            return super.onFling(event, e2, velocityX, velocityY)
        }

        when {
            yDelta < 0 -> view.listener?.let {
                ((it as LauncherSwipeListener).launcher as Launcher).openAllApps("swipe_up")
            }
            else -> view.listener?.apply {
                val launcher = (this as LauncherSwipeListener).launcher as Launcher
                // A setting other than the two values below, or null, does nothing but still
                // consumes the fling.
                when (getLauncherSettings(launcher).get("workspace_swipe_down_action", null)) {
                    "web_search" -> launcher.startSearch(
                        launcher.binding.workspace, "workspace_swipe_gesture", null
                    )

                    // StatusBarManager is hidden API, so it is reached through reflection
                    "notifications" -> runCatching {
                        Class.forName("android.app.StatusBarManager")
                            .getMethod("expandNotificationsPanel")
                            .invoke(launcher.getSystemService("statusbar"))
                    }.onFailure {
                        Timber.d(it, "expandNotificationsPanel: ${it.message}")
                    }
                }
            }
        }

        return true
    }

    override fun onLongPress(e: MotionEvent) {
        view.performHapticTick()

        view.listener?.let {
            with((it as LauncherSwipeListener).launcher as Launcher) {
                // Builds a two-entry menu and anchors it at the press point on the launcher's root
                // view.
                val menu = LongPressMenu.create(this)
                menu.setItems(SettingsItem(this, this, 0), SettingsItem(this, this, 1))
                menu.show(binding.root, e)
            }
        }
    }
}
