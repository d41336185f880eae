package Q2

import android.app.Activity

/**
 * Callbacks that R8 merged into one class; [kind] picks the callback. Kind 4 is the photo
 * preview's end of setting a wallpaper: the preview closes with RESULT_OK and hands its own intent
 * (the wallpaper's category and id extras, which the wallpapers screen reads) back.
 */
class MultiBridgeListener(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.finish()
    }
}
