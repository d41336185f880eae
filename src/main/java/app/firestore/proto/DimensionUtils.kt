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

    /** [value] rounded half up to [places] decimal places: round(2.4975, 2) gives 2.5. */
    @JvmStatic
    fun round(value: Double, places: Int): Double =
        java.math.BigDecimal.valueOf(value).setScale(places, java.math.RoundingMode.HALF_UP).toDouble()
}

/** This many dp in pixels at the screen's density; see [DimensionUtils.dpToPx]. */
fun Int.toPx(): Int = DimensionUtils.dpToPx(this)
