/*
 * Supplies a single-scale legend with a temperature image and three labels, each carrying its
 * unit, through the getters declared by the SingleScaleMapLegendView base.
 */
package easy.launcher.weather.legend

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import easy.launcher.DrawableIds

class TemperaturesLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMapLegendView.SingleScaleMapLegendView(context, attrs) {
    override val labels: List<String>
        get() {
        return listOf("-60°F", "35°F", "130°F")
    }

    /**
     * Loads the image from resources on each read, so callers that read it repeatedly repeat the
     * lookup.
     */
    override val scaleImageDrawable: Drawable?
        get() {
        return ContextCompat.getDrawable(context, DrawableIds.map_legend_temps)
    }
}
