package app.firestore.proto

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.viewpagerindicator.utils.IndicatorUtils
import easy.launcher.news.ui.compose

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

    /**
     * The news drawer's Following icon (NewsScreenLambda kind 5). Placeholder art: a solid
     * bookmark-like upright rectangle.
     */
    @JvmStatic
    fun toolbarIcon(): ImageVector = followingIcon

    private val followingIcon by lazy {
        placeholderIcon("Following", 0xFF1E88E5) { moveTo(6f, 3f); lineTo(18f, 3f); lineTo(18f, 21f); lineTo(6f, 21f); close() }
    }

    /** A 24 dp placeholder icon: one solid shape of [color], drawn by [shape]. */
    @JvmStatic
    fun placeholderIcon(name: String, color: Long, shape: PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder("Placeholder.$name", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color(color)), pathBuilder = shape).build()

    /**
     * The news screen's action button (NewsScreenLambda kind 2), in the lowered form its call takes:
     * the $changed flags, the icon's tint as a Color's packed value ([tint]; 0, the only value
     * passed, keeps the content colour), the composer and [onClick], which a tap runs. Placeholder
     * art: a solid circle.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun actionButton(changed: Int, tint: Long, composer: Composer, onClick: kotlin.jvm.functions.Function0<Unit?>?) {
        compose(composer) {
            IconButton(onClick = { onClick?.invoke() }) {
                Icon(actionIcon, null, tint = if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
            }
        }
    }

    private val actionIcon by lazy {
        placeholderIcon("Action", 0xFF43A047) {
            moveTo(12f, 4f); arcTo(8f, 8f, 0f, true, true, 12f, 20f); arcTo(8f, 8f, 0f, true, true, 12f, 4f); close()
        }
    }
}

/** This many dp in pixels at the screen's density; see [DimensionUtils.dpToPx]. */
fun Int.toPx(): Int = DimensionUtils.dpToPx(this)
