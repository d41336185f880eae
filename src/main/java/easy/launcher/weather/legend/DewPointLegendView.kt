/*
 * Shows the dew point legend as one gradient bar labelled -60, 15 and 90 from start to end.
 */
package easy.launcher.weather.legend

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import easy.launcher.DrawableIds
import easy.launcher.weather.legend.AbsMapLegendView.SingleScaleMapLegendView

class DewPointLegendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SingleScaleMapLegendView(context, attrs) {

    /**
     * Three labels fill equal thirds: -60 at the start, 15 centred, 90 at the end.
     */
    override val labels: List<String>
        get() = listOf("-60", "15", "90")

    override val scaleImageDrawable: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.map_legend_dew_point)
}
