/*
 * Supplies a single-scale legend with a water-vapor image and three wording labels through the
 * getters declared by the SingleScaleMapLegendView base.
 */
package easy.launcher.weather.legend

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import easy.launcher.DrawableIds

class WaterVaporLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMapLegendView.SingleScaleMapLegendView(context, attrs) {
    /**
     * These labels are descriptive words rather than numbers, so none of them carries a unit.
     */
    override val labels: List<String>
        get() {
        return listOf("Dry", "Moist", "Very Moist")
    }

    override val scaleImageDrawable: Drawable?
        get() {
        return ContextCompat.getDrawable(context, DrawableIds.map_legend_wvapor)
    }
}
