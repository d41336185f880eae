/*
 * Shows the humidity legend as one gradient bar labelled from 0% through 50% to 100%.
 */
package easy.launcher.weather.legend

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import easy.launcher.DrawableIds
import easy.launcher.weather.legend.AbsMapLegendView.SingleScaleMapLegendView

class HumidityLegendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SingleScaleMapLegendView(context, attrs) {

    /**
     * Three evenly spaced labels: 0% at the start, 50% centred and 100% at the end.
     */
    override val labels: List<String>
        get() = listOf("0%", "50%", "100%")

    override val scaleImageDrawable: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.map_legend_humidity)
}
