/*
 * Shows the heat index legend as one gradient bar with Fahrenheit labels 90, 130 and 180.
 */
package easy.launcher.weather.legend

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import easy.launcher.DrawableIds
import easy.launcher.weather.legend.AbsMapLegendView.SingleScaleMapLegendView

class HeatIndexLegendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SingleScaleMapLegendView(context, attrs) {

    /**
     * Labels sit in fixed thirds; 130 is centred in the middle third, placed apart from where that
     * value falls on the gradient.
     */
    override val labels: List<String>
        get() = listOf("90°F", "130°F", "180°F")

    override val scaleImageDrawable: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.map_legend_heat_index)
}
