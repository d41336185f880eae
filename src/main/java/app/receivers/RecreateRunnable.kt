package app.receivers

import android.app.Activity

/**
 * A task posted to the main looper. Kind 21: FontScaleController's recreate of its activity where
 * Activity.recreate cannot be called at once (before Android 9). The other posted-task kinds stand
 * as com.google.android.material.carousel.a_2 (19: the scanner's delayed check, and 20).
 */
class RecreateRunnable(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            21 -> (target as Activity).recreate()
            else -> Unit
        }
    }
}
