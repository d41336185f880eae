package easy.launcher.weather.legend

import E0.c_2
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import easy.launcher.DrawableIds

class WaterVaporLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMapLegendView.SingleScaleMapLegendView(context, attrs) {
    override fun getLabels(): List<String?> {
        // Labels are words rather than values, so there is no unit; three labels span one scale
        // image.
        return listOf("Dry", "Moist", "Very Moist")
    }

    override fun getScaleImageDrawable(): Drawable? {
        return c_2.getDrawable(context, DrawableIds.map_legend_wvapor)
    }
}
