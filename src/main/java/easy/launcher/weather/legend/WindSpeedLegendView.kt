/*
 * Supplies a single-scale legend with a wind-speed image and five labels through the getters
 * declared by the SingleScaleMapLegendView base.
 */
package easy.launcher.weather.legend

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import easy.launcher.DrawableIds

class WindSpeedLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMapLegendView.SingleScaleMapLegendView(context, attrs) {

    /**
     * Five labels, and only the first carries the unit. The steps widen from 15 to 30 between
     * values.
     */
    override val labels: List<String>
        get() {
        return listOf("0 mph", "15", "40", "70", "100")
    }

    override val scaleImageDrawable: Drawable?
        get() {
        return ContextCompat.getDrawable(context, DrawableIds.map_legend_wind_speed)
    }
}
