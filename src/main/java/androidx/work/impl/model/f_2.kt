package androidx.work.impl.model

import android.app.Activity

/**
 * Callbacks that R8 merged into one class; [kind] picks the callback. Kind 23 is the wallpaper
 * preview's end of setting a wallpaper: the preview closes with RESULT_OK and hands its own intent
 * (the wallpaper's category and id extras, which the wallpapers screen reads) back, as the photo
 * preview's Q2.MultiBridgeListener kind 4 does.
 */
class f_2(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.finish()
    }
}
