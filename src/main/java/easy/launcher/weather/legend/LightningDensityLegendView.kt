/*
 * Shows the lightning density legend as one gradient bar with five labels running from 0 to 2000.
 */
package easy.launcher.weather.legend

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import easy.launcher.DrawableIds
import easy.launcher.weather.legend.AbsMapLegendView.SingleScaleMapLegendView

class LightningDensityLegendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SingleScaleMapLegendView(context, attrs) {

    /**
     * Each label takes a fifth of the width, so the values, though unevenly spaced, sit evenly;
     * only 0 and 2000 align to the edges.
     */
    override val labels: List<String>
        get() = listOf("0", "250", "500", "1250", "2000")

    override val scaleImageDrawable: Drawable?
        get() = ContextCompat.getDrawable(context, DrawableIds.map_legend_lightning_density)
}
