package app.firestore.proto

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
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

    /** A 24 dp circle of [color] (news' LongValueContent redraws it). */
    @Composable
    @JvmStatic
    @JvmName("ColorContent")
    fun ColorContent(color: Color) = ColorActionContent(color, null)

    /** A 24 dp circle of [color] that runs [onClick] when tapped (news' ActionContent redraws it). */
    @Composable
    @JvmStatic
    @JvmName("ColorActionContent")
    fun ColorActionContent(color: Color, onClick: (() -> Unit)?) {
        val swatch = Modifier.size(24.dp).clip(CircleShape).background(color)
        Box(if (onClick != null) swatch.clickable(onClick = onClick) else swatch)
    }
}

/** This many dp in pixels at the screen's density; see [DimensionUtils.dpToPx]. */
fun Int.toPx(): Int = DimensionUtils.dpToPx(this)
