/*
 * Supplies a single-scale legend with a snow-depth image and twelve labels through the getters
 * declared by the SingleScaleMapLegendView base.
 */
package easy.launcher.weather.legend

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import easy.launcher.DrawableIds

class SnowDepthLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMapLegendView.SingleScaleMapLegendView(context, attrs) {
    /**
     * Twelve labels, and only the first carries the unit. The steps are uneven (for example 1, 2,
     * 5 and then 300 to 800), so the gaps between labels do not follow a linear scale.
     */
    override val labels: List<String>
        get() {
        return listOf(
            "0 IN",
            "1",
            "2",
            "5",
            "10",
            "25",
            "40",
            "70",
            "100",
            "200",
            "300",
            "800"
        )
    }

    override val scaleImageDrawable: Drawable?
        get() {
        return ContextCompat.getDrawable(context, DrawableIds.map_legend_snow_depth)
    }
}
