/*
 * Supplies a single-scale legend with three text labels and a scale image loaded from the drawable
 * resources, both through getters declared by the SingleScaleMapLegendView base.
 */
package easy.launcher.weather.legend

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import easy.launcher.DrawableIds

class PrecipitationLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMapLegendView.SingleScaleMapLegendView(context, attrs) {

    override val labels: List<String>
        get() {
        return listOf("0", "5-6", "12")
    }

    override val scaleImageDrawable: Drawable?
        get() {
        return ContextCompat.getDrawable(context, DrawableIds.map_legend_precip)
    }
}
