/*
 * Supplies a single-scale legend with a pressure image and three labels through the getters
 * declared by the SingleScaleMapLegendView base.
 */
package easy.launcher.weather.legend

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import easy.launcher.DrawableIds

class PressureLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMapLegendView.SingleScaleMapLegendView(context, attrs) {
    /**
     * Only the first label carries the unit; the other two are bare numbers in the same unit.
     */
    override val labels: List<String>
        get() {
        return listOf("950 mb", "1005", "1060")
    }

    override val scaleImageDrawable: Drawable?
        get() {
        return ContextCompat.getDrawable(context, DrawableIds.map_legend_pressure)
    }
}
