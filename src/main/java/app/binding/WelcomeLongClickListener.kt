/*
 * Long-click listener with two modes: mode 0 treats mClick as a WelcomeActivity and, only in
 * debuggable builds, forces the welcome variant preference and continues, consuming the click;
 * mode 1 forwards the long click to a ClickDelegate.
 */
package app.binding

import android.view.View
import app.binding.handlers.ClickDelegate
import app.util3.isDebuggable
import easy.launcher.settings.LauncherPrefs
import easy.launcher.welcome.WelcomeActivity

class WelcomeLongClickListener : View.OnLongClickListener {
    val mode: Int

    // Holds the WelcomeActivity in mode 0, the click delegate otherwise.
    var mClick: Any? = null

    /**
     * mClick stays null here and must be assigned a WelcomeActivity before any long click, or the
     * cast throws.
     */
    constructor() {
        mode = 0
    }

    constructor(click: ClickDelegate) {
        mode = 1
        mClick = click
    }

    override fun onLongClick(view: View): Boolean {
        return when (mode) {
            0 -> {
                val activity = mClick as WelcomeActivity
                if (activity.isDebuggable()) {
                    LauncherPrefs.Instance.getInstance(activity).put("force_welcome_variant", true)
                    activity.onContinueClicked(view)
                    true
                } else {
                    false
                }
            }
            else -> (mClick as ClickDelegate).onLongClick(view)
        }
    }
}
