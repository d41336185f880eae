package wallpaperdialog

import android.content.Context

object DialogUtils {
    /** [dp] in pixels at [context]'s display density, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)
}
