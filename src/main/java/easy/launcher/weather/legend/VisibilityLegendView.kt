/*
 * Supplies a single-scale legend with two labels. Unlike the other scale legends, its scale image
 * is built in code as a GradientScaleDrawable rather than loaded from resources.
 */
package easy.launcher.weather.legend

import graphics.GradientScaleDrawable
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet

class VisibilityLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMapLegendView.SingleScaleMapLegendView(context, attrs) {

    override val labels: List<String>
        get() {
        return listOf("0", "10")
    }

    /**
     * Creates a new drawable on every read. The eleven colors share their last six hex digits and
     * differ only in the leading pair, which Color.parseColor reads as alpha in the #AARRGGBB
     * form.
     */
    override val scaleImageDrawable: Drawable?
        get() {
        return GradientScaleDrawable(
            context,
            intArrayOf(
                Color.parseColor("#ffffb400"),
                Color.parseColor("#e6ffb400"),
                Color.parseColor("#ccffb400"),
                Color.parseColor("#b3ffb400"),
                Color.parseColor("#99ffb400"),
                Color.parseColor("#80ffb400"),
                Color.parseColor("#66ffb400"),
                Color.parseColor("#4dffb400"),
                Color.parseColor("#33ffb400"),
                Color.parseColor("#1affb400"),
                Color.parseColor("#0dffb400"),
            )
        )
    }
}
