/*
 * Back-press handler that finishes the search activity only on a second press within 2.5 seconds.
 * The first press shows a toast and arms a flag, and a main-looper timer later clears that flag,
 * unless intercept consumes the press first.
 */
package app.search.back

import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import app.resources.StringResources
import app.util3.ToastUtils
import com.ralvolia.feature.search2.ui.main.SearchActivity

class DoubleBackExitCallback(
    private val activity: SearchActivity,
    private val intercept: () -> Boolean
) : OnBackPressedCallback(true) {

    /**
     * True between a first press and the delayed reset posted to the main looper.
     */
    private var exitPending = false
    private val handler = Handler(Looper.getMainLooper())

    override fun handleOnBackPressed() {
        // A true result consumes the press without touching the exit flag.
        if (intercept.invoke()) return

        if (exitPending) {
            activity.finish()
            return
        }

        exitPending = true

        ToastUtils.showToast(activity, StringResources.toast_press_back_again_to_exit)

        handler.postDelayed({ exitPending = false }, 2500)
    }
}
