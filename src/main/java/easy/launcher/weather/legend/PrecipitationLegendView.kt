package easy.launcher.weather.legend

import E0.c_2
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import easy.launcher.DrawableIds

class PrecipitationLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMapLegendView.SingleScaleMapLegendView(context, attrs) {

    override fun getLabels(): List<String?> {
        // Three labels for one scale image; the middle one is a range, "5-6", not a single value.
        return listOf("0", "5-6", "12")
    }

    override fun getScaleImageDrawable(): Drawable? {
        // The scale is a drawable resource, unlike the gradient VisibilityLegendView builds in
        // code.
        return c_2.getDrawable(context, DrawableIds.map_legend_precip)
    }
}
