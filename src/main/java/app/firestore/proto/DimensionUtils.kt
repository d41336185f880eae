package app.firestore.proto

import android.content.Context
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.viewpagerindicator.utils.IndicatorUtils

object DimensionUtils {
    /** The process's shared Analytics. */
    internal fun getAnalytics(context: Context): Analytics = tracking.getAnalytics(context)

    /** [dp] in pixels at the screen's density, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = IndicatorUtils.dp2px(dp.toFloat())
}
