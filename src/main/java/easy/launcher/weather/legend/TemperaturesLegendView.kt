package easy.launcher.weather.legend

import E0.c_2
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import easy.launcher.DrawableIds

class TemperaturesLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMapLegendView.SingleScaleMapLegendView(context, attrs) {
    override fun getLabels(): List<String?> {
        // Three labels: both ends and 35°F between them. Unlike the other numeric legends, every
        // label repeats the unit.
        return listOf("-60°F", "35°F", "130°F")
    }

    override fun getScaleImageDrawable(): Drawable? {
        return c_2.getDrawable(context, DrawableIds.map_legend_temps)
    }
}
